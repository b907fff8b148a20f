/*
 * Handles player login, join and quit. Login enforces reserved VIP slots. Join records the current
 * name in the player's userdata file, sets or hides the join message, sends the message of the
 * day, teleports to the lobby point when one is stored, then shows an optional title and action
 * bar. Quit sets or hides the quit message. Texts come from the main config with & color codes and
 * %name%-style placeholders filled in.
 */
package net.gartelix.cape.clobby.listener;

import java.util.List;

import net.gartelix.cape.clobby.cLobby;
import net.gartelix.cape.clobby.nms.NMSUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerConnectionListener implements Listener {

	private cLobby lobby;

	private FileConfiguration config;

	public PlayerConnectionListener(cLobby lobby) {
		this.lobby = lobby;
		this.config = lobby.getConfig();
	}

	@EventHandler
	public void on(PlayerJoinEvent e) {

		Player player = e.getPlayer();
		String name = player.getName();

		String prefix = lobby.getChat().getPlayerPrefix(player);
		String suffix = lobby.getChat().getPlayerSuffix(player);

		// Stores the latest name under the player's UUID: the file is created if absent, loaded,
		// updated and saved back.
		lobby.getPlayerData().createNewDataFile(player.getUniqueId().toString());
		YamlConfiguration playerdata = lobby.getPlayerData().getDataYaml(player.getUniqueId());

		playerdata.set("last-user-name", name);
		lobby.getcLobbyMethods().save(playerdata, lobby.getPlayerData().getDataFile(player.getUniqueId()));

		if (config.getBoolean("join.use") && player.hasPermission("clobby.joinannounce")) {
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',
					config.getString("join.message")
							.replace("%displayname%", prefix + name + suffix)
							.replace("%name%", name)));
		} else {
			// A null message makes the server show no join line at all.
			e.setJoinMessage(null);
		}

		if (config.getBoolean("join.use-motd")) {
			List<String> motd = config.getStringList("join.motd");
			for (String line : motd) {
				// Each MOTD line gets the same display name and name as the join message, plus
				// %online% as the online player count.
				line = line.replace("%displayname%", prefix + name + suffix).replace("%name%", name).replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
			}
		}

		// A missing locations section makes getConfigurationSection return null, and a missing key
		// makes getString return null. Either case throws here and is logged as an unset lobby.
		try {
			if (lobby.getcLobbyMethods().getYamlFile("locations").getConfigurationSection("locations").isConfigurationSection("lobby")) {
				// Each getYamlFile call reads locations.yml from disk again.
				if (!lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.world").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.x").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.y").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.z").isEmpty()) {
					player.teleport(lobby.getLocations().getLobbyLocation());
				} else {
					lobby.getLogger().info("WARNING! Some coordinates are null");
				}
			}
		} catch (NullPointerException ignored) {
			lobby.getLogger().warning("Lobby location not set!");
		}

		// Title timings are passed as three ints for fade-in, time on screen and fade-out.
		if (config.getBoolean("join.use-title")) {
			NMSUtil.getNMSManager().sendTitle(player,
					ChatColor.translateAlternateColorCodes('&', config.getString("join.title").replace("%name%", name)),
					ChatColor.translateAlternateColorCodes('&', config.getString("join.subtitle").replace("%name%", name)),
					config.getInt("join.fade-in"),
					config.getInt("join.on-screen"),
					config.getInt("join.fade-out"));
		}
		if (config.getBoolean("join.use-actionbar")) {
			NMSUtil.getNMSManager().sendActionbar(player, ChatColor.translateAlternateColorCodes('&', config.getString("join.actionbar").replace("%name%", name)));
		}
	}

	@EventHandler
	public void on(PlayerQuitEvent e) {

		Player player = e.getPlayer();

		String prefix = lobby.getChat().getPlayerPrefix(player);
		String suffix = lobby.getChat().getPlayerSuffix(player);

		if (config.getBoolean("quit.use") && player.hasPermission("clobby.quitannounce")) {
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',
					config.getString("quit.message")
							.replace("%displayname%", prefix + player.getName() + suffix)
							.replace("%name%", player.getName())));
		} else {
			e.setQuitMessage(null);
		}
	}

	@EventHandler
	public void on(PlayerLoginEvent e) {

		if (!config.getBoolean("vip-slots.use")) {
			return;
		}

		int vipslots = config.getInt("vip-slots.number");
		// With a max of 100 and 10 VIP slots, public slots are 90. At 90 or more online, a player
		// without the VIP permission is refused with the kick message. If VIP slots exceed the
		// max, the limit is negative and every such player is refused.
		int publicslots = Bukkit.getMaxPlayers() - vipslots;
		String forVIPs = ChatColor.translateAlternateColorCodes('&', config.getString("vip-slots.kick-message"));

		// Counts only players already online; from the public limit on, players with the VIP
		// permission are let in even past the server maximum.
		if (Bukkit.getOnlinePlayers().size() >= publicslots) {
			if (e.getPlayer().hasPermission("clobby.vipslots")) {
				e.allow();
			} else {
				e.disallow(PlayerLoginEvent.Result.KICK_FULL, forVIPs);
			}
		}
	}
}
