/*
 * Lets a player with the setlobby permission store their current position as the lobby point, then
 * confirms it with a message from messages.yml.
 */
package net.gartelix.cape.clobby.command;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setLobbyCommand implements CommandExecutor {

	private cLobby lobby;

	public setLobbyCommand(cLobby lobby) {
		this.lobby = lobby;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders fall through with no reply and nothing saved.
		if (sender instanceof Player) {
			Player player = (Player) sender;

			YamlConfiguration messages = lobby.getcLobbyMethods().getYamlFile("messages");

			if (player.hasPermission("clobby.setlobby")) {
				lobby.getLocations().setLobbyLocation(player.getLocation());
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("lobby-set")));
			} else {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("no-permission")));
			}
		}
		return true;
	}
}
