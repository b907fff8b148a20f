// Stand-in of Bukkit's BlockIgniteEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {
}
