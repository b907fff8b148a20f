// Stand-in of Bukkit's PrepareItemEnchantEvent.
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;

public class PrepareItemEnchantEvent extends Event {
}
