// Stand-in of Bukkit's BlockGrowEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockGrowEvent extends Event {
}
