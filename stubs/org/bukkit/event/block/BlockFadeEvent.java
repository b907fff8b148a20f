// Stand-in of Bukkit's BlockFadeEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockFadeEvent extends Event {
}
