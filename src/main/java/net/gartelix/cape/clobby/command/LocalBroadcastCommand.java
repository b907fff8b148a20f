/*
 * Handles the local broadcast command. A sender with the broadcast permission gets all arguments
 * joined into one message, fitted into the configured format and sent to every online player.
 * Others get the no-permission text.
 */
package net.gartelix.cape.clobby.command;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocalBroadcastCommand implements CommandExecutor {

	private cLobby lobby;

	public LocalBroadcastCommand(cLobby lobby) {
		this.lobby = lobby;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Messages are reread from messages.yml on each run, so file edits show up on the next
		// use.
		YamlConfiguration messages = lobby.getcLobbyMethods().getYamlFile("messages");

		if (sender.hasPermission("clobby.lbroadcast")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("wrong-usage").replace("%cmd%", "/lbroadcast <message>")));
				return true;
			}

			StringBuilder sb = new StringBuilder();

			// Args ["hi", "all"] give "hi all "; the trim below drops the trailing space.
			for (int i = 0; i < args.length; i++) {
				sb.append(args[i] + " ");
			}

			String message = sb.toString().trim();
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("locale-broadcast-format").replace("%msg%", message)));

		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("no-permission")));
		}

		// Returning true in every branch keeps Bukkit from printing the command's usage line
		// itself.
		return true;
	}
}
