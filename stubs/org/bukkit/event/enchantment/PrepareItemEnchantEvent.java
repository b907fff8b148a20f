// Bukkit stand-in.
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;

/**
 * Holds no item or enchanter, unlike Bukkit.
 */
public class PrepareItemEnchantEvent extends Event {
}
