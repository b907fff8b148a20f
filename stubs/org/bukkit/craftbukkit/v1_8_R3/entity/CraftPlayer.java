// CraftBukkit stand-in: prints and keeps what the player sees.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Unlike CraftBukkit, nothing reaches a client: messages, teleports, velocity and sounds are only
 * added to seen and printed, and hasPermission checks just the given list, with no operator or
 * default permissions.
 */
public class CraftPlayer implements Player {
	private final String name;
	public final List<String> permissions;
	public final List<String> seen = new ArrayList<>();
	public Location location;
	public float fallDistance;
	public boolean dead;
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, String[] permissions, Location location) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
		this.location = location;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void sendMessage(String message) {
		seen.add(message);
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	// The offline-mode UUID of the name
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		sendMessage("[teleport " + location + "]");
		this.location = location;
		return true;
	}

	public void setVelocity(Vector velocity) {
		sendMessage("[velocity " + velocity + "]");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("[sound " + sound + " " + volume + " " + pitch + "]");
	}

	public void setFallDistance(float distance) {
		fallDistance = distance;
	}

	public Spigot spigot() {
		return new Spigot() {
			public void respawn() {
				if (dead) {
					dead = false;
					sendMessage("[respawn]");
				}
			}
		};
	}
}
