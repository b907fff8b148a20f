/*
 * Applies lobby rules to players and the world. Dying or falling to Y 0 or below sends the player
 * back to the stored lobby point, and chat lines are built from the configured format. Enchanting,
 * hunger, damage and weather changes are cancelled by switches in the main config.
 */
package net.gartelix.cape.clobby.listener;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class PlayerGameListener implements Listener {

	private cLobby lobby;

	public PlayerGameListener(cLobby lobby) {
		this.lobby = lobby;
	}

	@EventHandler
	public void on(PlayerDeathEvent e) {
		// A null death message shows nothing in chat.
		e.setDeathMessage(null);
		try {
			if (lobby.getcLobbyMethods().getYamlFile("locations").getConfigurationSection("locations").isConfigurationSection("lobby")) {
				// The "" defaults turn missing keys into empty strings, so only a missing
				// locations section can throw here, and that case is silently ignored.
				if (!lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.world", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.x", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.y", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.z", "").isEmpty()) {
					Player player = e.getEntity();
					// The player is respawned at once, skipping the death screen, and then moved
					// to the lobby point.
					player.spigot().respawn();
					player.teleport(lobby.getLocations().getLobbyLocation());
				} else {
					lobby.getLogger().info("WARNING! Some coordinates are null");
				}
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void on(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		String prefix = lobby.getChat().getPlayerPrefix(player);
		// Prefix and suffix wrap the name for %displayname%, while %player% gets the bare name.
		String suffix = lobby.getChat().getPlayerSuffix(player);
		// The result is used as a format string, so '%' in the message must be escaped
		e.setFormat(ChatColor.translateAlternateColorCodes('&',
				lobby.getConfig().getString("format")
						.replace("%displayname%", prefix + player.getName() + suffix)
						.replace("%player%", player.getName())
						.replace("%msg%", e.getMessage().replace("%", "%%"))));

	}

	@EventHandler
	public void on(PrepareItemEnchantEvent e) {
		e.setCancelled(lobby.getConfig().getBoolean("event-settings.enchant.prepare-item"));
	}

	@EventHandler
	public void on(FoodLevelChangeEvent e) {
		e.setCancelled(lobby.getConfig().getBoolean("event-settings.entity.food-level-change"));
	}

	@EventHandler
	public void on(EntityDamageByBlockEvent e) {
		if (lobby.getConfig().getBoolean("event-settings.entity.damage")) {
			e.setDamage(0.0D);
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void on(EntityDamageEvent e) {
		// Void damage is never cancelled by this switch, so a player in the void can still take
		// it.
		if (lobby.getConfig().getBoolean("event-settings.entity.damage") && e.getCause() != EntityDamageEvent.DamageCause.VOID) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void on(PlayerMoveEvent e) {
		// The Y check keeps locations.yml off the common path: the file is only read once a player
		// is at or below Y 0.
		if (e.getPlayer().getLocation().getY() <= 0.0D) {
			try {
				if (lobby.getcLobbyMethods().getYamlFile("locations").getConfigurationSection("locations").isConfigurationSection("lobby")) {
					if (!lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.world", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.x", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.y", "").isEmpty() && !lobby.getcLobbyMethods().getYamlFile("locations").getString("locations.lobby.z", "").isEmpty()) {
						e.setTo(lobby.getLocations().getLobbyLocation());
						// Resetting the fall distance stops the drop that led here from counting
						// as fall damage on arrival.
						e.getPlayer().setFallDistance(0.0F);
					} else {
						lobby.getLogger().info("WARNING! Some coordinates are null");
					}
				}
			} catch (NullPointerException e1) {
			}
		}
	}

	@EventHandler
	public void on(WeatherChangeEvent e) {
		e.setCancelled(lobby.getConfig().getBoolean("event-settings.world.weather-change"));
	}
}
