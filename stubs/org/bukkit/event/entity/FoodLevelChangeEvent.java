// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * No entity or food level, unlike Bukkit.
 */
public class FoodLevelChangeEvent extends Event {
}
