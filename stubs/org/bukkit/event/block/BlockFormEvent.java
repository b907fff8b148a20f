// Stand-in of Bukkit's BlockFormEvent.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockFormEvent extends Event {
}
