// Bukkit stand-in.
package org.bukkit.block;

public enum BlockFace {
	/**
	 * Only DOWN of Bukkit's faces.
	 */
	DOWN(-1);

	final int modY;

	BlockFace(int modY) {
		this.modY = modY;
	}
}
