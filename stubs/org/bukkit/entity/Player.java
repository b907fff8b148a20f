// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Player extends CommandSender {
	String getName();

	UUID getUniqueId();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setFallDistance(float distance);

	Spigot spigot();

	class Spigot {
		/**
		 * Does nothing here; Spigot's own version throws UnsupportedOperationException.
		 */
		public void respawn() {
		}
	}
}
