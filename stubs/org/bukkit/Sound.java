// Stand-in of Bukkit's Sound.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_WINGS
}
