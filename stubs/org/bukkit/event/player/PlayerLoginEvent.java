// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {
	private final Player player;
	private Result result = Result.ALLOWED;
	private String message = "";

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	/**
	 * Keeps any kick message, unlike Bukkit, which clears it.
	 */
	public void allow() {
		result = Result.ALLOWED;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	public enum Result {
		ALLOWED, KICK_FULL
	}
}
