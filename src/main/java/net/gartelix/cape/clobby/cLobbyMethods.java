/*
 * Small helpers that map a base name to a .yml file in the plugin data folder. They load it as
 * YAML and save or reload it, printing I/O and parse errors instead of throwing them to the
 * caller.
 */
package net.gartelix.cape.clobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class cLobbyMethods {

	private cLobby lobby;

	cLobbyMethods(cLobby lobby) {
		this.lobby = lobby;
	}

	/**
	 *
	 * @param filename The filename of the YamlFile
	 * @return a yaml file with the given filename
	 */
	public YamlConfiguration getYamlFile(String filename) {
		File file = new File(lobby.getDataFolder() + File.separator + filename + ".yml");
		// A new configuration is read from disk on each call, so changes to one returned object
		// are unseen by other callers until saved.
		return YamlConfiguration.loadConfiguration(file);
	}

	public File getFile(String filename) {
		return new File(lobby.getDataFolder() + File.separator + filename + ".yml");
	}

	public void save(YamlConfiguration yaml, File file) {
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void load(YamlConfiguration yaml, File file) {
		try {
			yaml.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
