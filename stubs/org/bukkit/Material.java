// Stand-in of Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, STONE_PLATE, REDSTONE_BLOCK
}
