// Bukkit stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
	}

	/**
	 * Reaches all players in this world at any distance, unlike Bukkit.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				player.sendMessage("[effect " + effect + " " + data + " at " + location + "]");
			}
		}
	}
}
