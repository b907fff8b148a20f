/*
 * Enables the lobby plug-in: writes config.yml and messages.yml when they are absent, builds the
 * shared method, location and player-data objects, loads player data, and takes the chat provider
 * from the services manager. It then attaches two command executors and four listeners ahead of
 * the version-specific packet setup. Each of these receives this plugin and reaches the shared
 * objects through its getters.
 */
package net.gartelix.cape.clobby;

import java.io.File;

import net.gartelix.cape.clobby.command.LocalBroadcastCommand;
import net.gartelix.cape.clobby.command.setLobbyCommand;
import net.gartelix.cape.clobby.listener.BlockListener;
import net.gartelix.cape.clobby.listener.JumpPadListener;
import net.gartelix.cape.clobby.listener.PlayerConnectionListener;
import net.gartelix.cape.clobby.listener.PlayerGameListener;
import net.gartelix.cape.clobby.nms.NMSUtil;
import net.milkbowl.vault.chat.Chat;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class cLobby extends JavaPlugin {

	/**
	 * disablePlugin reads this field, so it only works after onEnable has set it.
	 */
	private static cLobby plugin;

	private cLobbyMethods methods;
	private Locations locations;
	private PlayerData playerData;
	private Chat chat;

	@Override
	public void onEnable() {
		plugin = this;

		saveDefaultConfig();
		// The check keeps saveResource from logging a warning when messages.yml already exists.
		if (!new File(getDataFolder(), "messages.yml").exists()) {
			saveResource("messages.yml", false);
		}

		methods = new cLobbyMethods(this);
		locations = new Locations(this);
		playerData = new PlayerData(this);
		playerData.loadDataFolder();

		// Vault is a dependency in plugin.yml, so its chat provider is there
		chat = getServer().getServicesManager().getRegistration(Chat.class).getProvider();

		// Both names must be declared in plugin.yml, or getCommand returns null here.
		getCommand("setlobby").setExecutor(new setLobbyCommand(this));
		getCommand("lbroadcast").setExecutor(new LocalBroadcastCommand(this));

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockListener(this), this);
		pm.registerEvents(new JumpPadListener(this), this);
		pm.registerEvents(new PlayerConnectionListener(this), this);
		pm.registerEvents(new PlayerGameListener(this), this);

		// Last, so that a disable here leaves nothing registered
		NMSUtil.setupNMS();
	}

	public static void disablePlugin() {
		plugin.getServer().getPluginManager().disablePlugin(plugin);
	}

	public cLobbyMethods getcLobbyMethods() {
		return methods;
	}

	public Locations getLocations() {
		return locations;
	}

	public PlayerData getPlayerData() {
		return playerData;
	}

	public Chat getChat() {
		return chat;
	}
}
