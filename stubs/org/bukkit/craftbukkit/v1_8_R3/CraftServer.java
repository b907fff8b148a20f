// Stand-in of CraftBukkit v1_8_R3's server: logins, joins, quits, chat, moves, deaths.
package org.bukkit.craftbukkit.v1_8_R3;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CraftServer extends Server {

	public CraftServer(int maxPlayers) {
		this.maxPlayers = maxPlayers;
		// Registers the Vault Chat service itself; on a real server Vault registers it.
		getServicesManager().register(Chat.class, new Chat());
	}

	public CraftPlayer getPlayer(String name) {
		return (CraftPlayer) players.get(name);
	}

	private <T extends Event> T call(T event) {
		getPluginManager().callEvent(event);
		return event;
	}

	private void show(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}

	public CraftPlayer join(String name, String... permissions) {
		CraftPlayer player = new CraftPlayer(name, permissions, new Location(world, 0.5, 64, 0.5));
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		if (players.size() >= maxPlayers) {
			login.disallow(PlayerLoginEvent.Result.KICK_FULL, "The server is full!");
		}
		if (call(login).getResult() != PlayerLoginEvent.Result.ALLOWED) {
			player.sendMessage("[kicked: " + login.getKickMessage() + "]");
			return null;
		}
		players.put(name, player);
		show(call(new PlayerJoinEvent(player, "§e" + name + " joined the game")).getJoinMessage());
		return player;
	}

	public void quit(CraftPlayer player) {
		PlayerQuitEvent quit = call(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game"));
		players.remove(player.getName());
		show(quit.getQuitMessage());
	}

	public void chat(CraftPlayer player, String message) {
		AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(player, message));
		if (!chat.isCancelled()) {
			// Fills the format with the name, where CraftBukkit uses the display name.
			show(String.format(chat.getFormat(), player.getName(), message));
		}
	}

	public void move(CraftPlayer player, Location to) {
		PlayerMoveEvent move = call(new PlayerMoveEvent(player, to));
		if (!move.isCancelled()) {
			player.location = move.getTo();
		}
	}

	public void die(CraftPlayer player) {
		player.dead = true;
		show(call(new PlayerDeathEvent(player, player.getName() + " died")).getDeathMessage());
	}
}
