// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	/**
	 * Built from a Bukkit player, unlike the server's own constructor.
	 */
	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}
}
