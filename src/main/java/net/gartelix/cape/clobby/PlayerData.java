package net.gartelix.cape.clobby;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds one YAML file per player under userdata, named by the player's UUID.
 */
public class PlayerData {

	private cLobby lobby;
	private YamlConfiguration yml;
	private final File userdataFolder;


	PlayerData(cLobby lobby) {
		this.lobby = lobby;
		// Every player file path is built from this folder, so loadDataFolder must run before
		// files are created in it.
		userdataFolder = new File(lobby.getDataFolder(), "userdata");
	}

	/**
	 * Creates the folder "userdata" for storing the data of the players
	 */
	public void loadDataFolder() {

		File userdata;
		try {
			// A SecurityException from exists or mkdirs leaves userdata null, which is what
			// triggers the warning below.
			userdata = new File(lobby.getDataFolder() + File.separator + "userdata");
			// Check if folder userdata/ exists
			if (!userdata.exists()) {
				// Create userdata/
				userdata.mkdirs();
			}
		} catch (SecurityException e) {
			userdata = null;
		}
		// userdata is null if access to the folder was denied
		if (userdata == null) {
			lobby.getLogger().warning("userdata = null");
		}
	}


	/**
	 * Creates a new "*filename*.yml" file in the userdata folder if it does not exist yet
	 *
	 * @param filename The name of the .yml file without extension
	 */
	public void createNewDataFile(String filename) {

		// File inside the userdata folder
		File datafile = new File(userdataFolder + File.separator + filename + ".yml");

		// Check if File exists
		if (!datafile.exists()) {
			try {
				// Creates an empty file only when none exists, so calling this on every join keeps
				// the existing data.
				datafile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Retrieves the YamlConfiguration by using the UUID of the player.
	 */
	public YamlConfiguration getDataYaml(UUID uuid) {
		// loadConfiguration returns an empty configuration when the file is missing or unreadable,
		// so this never returns null.
		File file = new File(userdataFolder + File.separator + uuid.toString() + ".yml");
		// The last loaded file is also kept in the yml field, which is overwritten on every call.
		yml = YamlConfiguration.loadConfiguration(file);
		return yml;
	}

	public File getDataFile(UUID uuid) {
		return new File(userdataFolder + File.separator + uuid.toString() + ".yml");
	}
}
