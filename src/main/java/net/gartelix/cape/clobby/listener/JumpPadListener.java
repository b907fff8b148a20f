/*
 * Turns a stone pressure plate lying on a configured block into a jump pad. When a player steps on
 * it and every check passes, the plate event is cancelled. The player is then launched forward,
 * with a sound and an effect taken from config.
 */
package net.gartelix.cape.clobby.listener;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class JumpPadListener implements Listener {

	private FileConfiguration config;

	public JumpPadListener(cLobby lobby) {
		config = lobby.getConfig();
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void on(PlayerInteractEvent e) {

		if (e.isCancelled()) return;
		if (!config.getBoolean("jumppad.use")) return;
		Action action = e.getAction();
		// PHYSICAL means stepping on the plate, not clicking it.
		if (!action.equals(Action.PHYSICAL)) return;
		Block block = e.getClickedBlock();
		// Names from config are uppercased before the enum lookup, so lowercase entries match.
		Material undermaterial = Material.valueOf(config.getString("jumppad.under").toUpperCase());
		if (block.getType() != Material.STONE_PLATE) return;
		Block under = block.getRelative(BlockFace.DOWN);
		if (under.getType() != undermaterial)
			return;
		e.setCancelled(true);

		Player player = e.getPlayer();
		Location location = player.getLocation();
		int power = config.getInt("jumppad.power");
		Sound sound = Sound.valueOf(config.getString("jumppad.sound").toUpperCase());
		Effect effect = Effect.valueOf(config.getString("jumppad.effect").toUpperCase());

		// Facing level along (0,0,-1) with power 2: setting Y to 0.25 gives (0,0.25,-1), and
		// multiplying by 2 gives (0,0.5,-2).
		player.setVelocity(location.getDirection().setY(0.25).multiply(power));
		player.playSound(location, sound, 1.0F, 0.0F);
		player.getWorld().playEffect(location, effect, 10);
	}
}
