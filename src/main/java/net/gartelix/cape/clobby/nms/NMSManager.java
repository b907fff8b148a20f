/*
 * Declares sending a title with fade-in, stay and fade-out timings, or an action-bar message, to a
 * player.
 */
package net.gartelix.cape.clobby.nms;

import org.bukkit.entity.Player;

public interface NMSManager {
	void sendTitle(Player p, String title, String subTitle, int fadeIn, int stay, int fadeOut);
	void sendActionbar(Player p, String bar);
}
