/*
 * Keeps the lobby world unchanged by cancelling block events according to the boolean switches
 * under event-settings.block in the main config. Each handler follows one pattern: skip events
 * already cancelled, then cancel when its switch is true. A missing key reads as false, so that
 * kind of change is allowed.
 */
package net.gartelix.cape.clobby.listener;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.block.LeavesDecayEvent;

public class BlockListener implements Listener {

	/**
	 * Config reference taken once in the constructor and read again on each event.
	 */
	private FileConfiguration config;

	public BlockListener(cLobby lobby) {
		this.config = lobby.getConfig();
	}

	@EventHandler
	public void on(BlockBreakEvent e) {
		// Returning early keeps a false switch from calling setCancelled(false) and undoing a
		// cancel set by another listener.
		if (e.isCancelled())
			return;

		// setCancelled takes the switch value directly: true cancels the break, false lets it
		// through.
		e.setCancelled(config.getBoolean("event-settings.block.break"));
	}

	@EventHandler
	public void on(BlockPlaceEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.place"));
	}

	@EventHandler
	public void on(BlockBurnEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.burn"));
	}

	@EventHandler
	public void on(BlockIgniteEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.ignite"));
	}

	@EventHandler
	public void on(LeavesDecayEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.leaves-decay"));
	}

	@EventHandler
	public void on(BlockDamageEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.damage"));
	}

	@EventHandler
	public void on(BlockFadeEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.fade"));
	}

	@EventHandler
	public void on(BlockFormEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.form"));
	}

	@EventHandler
	public void on(BlockGrowEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.grow"));
	}

	@EventHandler
	public void on(BlockPistonExtendEvent e) {
		if (e.isCancelled())
			return;

		// Extend and retract share the pistons switch, so pistons are blocked both ways or
		// neither.
		e.setCancelled(config.getBoolean("event-settings.block.pistons"));
	}

	@EventHandler
	public void on(BlockPistonRetractEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.pistons"));
	}

	@EventHandler
	public void on(BlockSpreadEvent e) {
		if (e.isCancelled())
			return;

		e.setCancelled(config.getBoolean("event-settings.block.spread"));
	}
}
