// Stand-in of Bukkit's BlockDamageEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockDamageEvent extends Event {
}
