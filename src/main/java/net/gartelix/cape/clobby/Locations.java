/*
 * Reads and writes the lobby spawn point in locations.yml through the shared file helpers. The
 * getter builds a new Location on each call from the stored world name, coordinates, pitch and
 * yaw. The setter writes those same keys back and saves the file at once.
 */
package net.gartelix.cape.clobby;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class Locations {

	private cLobby lobby;

	Locations(cLobby lobby) {
		this.lobby = lobby;
	}

	public Location getLobbyLocation() {

		YamlConfiguration locations = lobby.getcLobbyMethods().getYamlFile("locations");

		Location location = new Location(Bukkit.getWorld(locations.getString("locations.lobby.world")), locations.getDouble("locations.lobby.x"), locations.getDouble("locations.lobby.y"), locations.getDouble("locations.lobby.z"));
		location.setPitch((float) locations.getDouble("locations.lobby.pitch"));
		location.setYaw((float) locations.getDouble("locations.lobby.yaw"));
		return location;
	}

	public void setLobbyLocation(Location location) {

		YamlConfiguration locations = lobby.getcLobbyMethods().getYamlFile("locations");

		locations.set("locations.lobby.world", location.getWorld().getName());
		// X and Z are kept to one decimal: 12.34 becomes 123.4, rounds to 123, then 12.3. Y, pitch
		// and yaw are stored unrounded.
		locations.set("locations.lobby.x", Math.round(location.getX() * 10.0) / 10.0);
		locations.set("locations.lobby.y", location.getY());
		locations.set("locations.lobby.z", Math.round(location.getZ() * 10.0) / 10.0);
		locations.set("locations.lobby.pitch", location.getPitch());
		locations.set("locations.lobby.yaw", location.getYaw());
		lobby.getcLobbyMethods().save(locations, lobby.getcLobbyMethods().getFile("locations"));
	}
}
