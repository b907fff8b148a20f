// Bukkit stand-in.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

/**
 * No world or new state, unlike Bukkit.
 */
public class WeatherChangeEvent extends Event {
}
