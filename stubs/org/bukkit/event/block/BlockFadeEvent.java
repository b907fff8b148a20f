// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.event.Event;

/**
 * Holds no block, unlike Bukkit's.
 */
public class BlockFadeEvent extends Event {
}
