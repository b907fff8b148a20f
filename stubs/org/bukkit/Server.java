// Bukkit stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here; Bukkit's Server is an interface.
 */
public abstract class Server {
	protected final Logger logger = Logger.getLogger("Minecraft");
	protected final World world = new World("world");
	protected final Map<String, Player> players = new LinkedHashMap<>();
	protected int maxPlayers;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("console: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	protected Server() {
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// Runs the command of the enabled plug-in that declares it
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = plugin.getCommand(args[0]);
			if (command != null && plugin.isEnabled()) {
				// Gives the executor's result, where Bukkit reports true for any known command.
				return command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}
}
