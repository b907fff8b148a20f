// Stand-in of Bukkit's BlockPistonRetractEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockPistonRetractEvent extends Event {
}
