// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Coordinates are fixed here, unlike Bukkit's settable ones.
 */
public class Location {
	private final World world;
	private final double x, y, z;
	private float pitch, yaw;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	// Unit vector the location faces, from yaw and pitch
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double xz = Math.cos(pitchRad);
		return new Vector(-xz * Math.sin(yawRad), -Math.sin(pitchRad), xz * Math.cos(yawRad));
	}

	/**
	 * Space-separated, unlike Bukkit's Location{world=...} form.
	 */
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
