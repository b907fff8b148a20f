// Vault stand-in: prefix.TEXT and suffix.TEXT permissions give the affixes.
package net.milkbowl.vault.chat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * A concrete class here; Vault's Chat is abstract.
 */
public class Chat {

	public String getPlayerPrefix(Player player) {
		return affix(player, "prefix.");
	}

	public String getPlayerSuffix(Player player) {
		return affix(player, "suffix.");
	}

	private String affix(Player player, String kind) {
		for (String permission : ((CraftPlayer) player).permissions) {
			if (permission.startsWith(kind)) {
				return permission.substring(kind.length());
			}
		}
		return "";
	}
}
