package net.gartelix.cape.clobby;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import net.gartelix.cape.clobby.command.LocalBroadcastCommand;
import net.gartelix.cape.clobby.command.setLobbyCommand;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class cLobbyTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private CraftServer server;
	private PluginManager pm;
	private cLobby lobby;

	/**
	 * Also repoints the server and pm fields, so helpers called afterwards act on this server.
	 */
	private cLobby start(CraftServer server, File dataFolder) throws Exception {
		this.server = server;
		pm = server.getPluginManager();
		cLobby plugin = (cLobby) pm.loadPlugin(dataFolder);
		pm.enablePlugin(plugin);
		return plugin;
	}

	@Before
	public void start() throws Exception {
		lobby = start(new CraftServer(3), folder.getRoot());
	}

	private String last(CraftPlayer player) {
		// Throws IndexOutOfBoundsException when the player has been sent nothing.
		return player.seen.get(player.seen.size() - 1);
	}

	private void setLobby() {
		CraftPlayer admin = server.join("Admin", "clobby.setlobby");
		admin.location = new Location(admin.getWorld(), 12.347, 70, -3.21);
		server.dispatchCommand(admin, "setlobby");
		// The admin leaves again, so later online counts cover only the test's own players.
		server.quit(admin);
	}

	@Test
	public void startWritesFilesAndSetsExecutors() {
		for (String name : new String[] { "config.yml", "messages.yml", "userdata" }) {
			assertTrue(name, new File(folder.getRoot(), name).exists());
		}
		assertTrue(lobby.getCommand("setlobby").getExecutor() instanceof setLobbyCommand);
		assertTrue(lobby.getCommand("lbroadcast").getExecutor() instanceof LocalBroadcastCommand);
	}

	@Test
	public void unsupportedVersionDisables() throws Exception {
		// This anonymous server's package gives "clobby" as its version
		cLobby plugin = start(new CraftServer(3) {
		}, folder.newFolder());
		assertFalse(plugin.isEnabled());
	}

	@Test
	public void setLobbyStoresRoundedPlace() {
		// The stub console holds every permission but is no player, so no locations.yml may
		// appear.
		server.dispatchCommand(server.getConsoleSender(), "setlobby");
		assertFalse(new File(folder.getRoot(), "locations.yml").exists());
		setLobby();
		// 12.347 and -3.21 are rounded to one place, giving 12.3 and -3.2; yaw and pitch stay 0.0.
		assertEquals("world 12.3 70.0 -3.2 0.0 0.0", lobby.getLocations().getLobbyLocation().toString());
		CraftPlayer guest = server.join("Guest");
		server.dispatchCommand(guest, "setlobby");
		assertEquals("§cYou do not have permission to do that.", last(guest));
	}

	@Test
	public void broadcastReachesEveryone() {
		CraftPlayer guest = server.join("Guest");
		CraftPlayer admin = server.join("Admin", "clobby.lbroadcast");
		server.dispatchCommand(admin, "lbroadcast hi &aall");
		assertEquals("§8[§6Broadcast§8] §fhi §aall", last(guest));
		server.dispatchCommand(admin, "lbroadcast");
		assertEquals("§cUsage: /lbroadcast <message>", last(admin));
		server.dispatchCommand(guest, "lbroadcast hi");
		assertEquals("§cYou do not have permission to do that.", last(guest));
	}

	@Test
	public void joinAnnouncesGreetsAndTeleports() throws Exception {
		// No lobby yet: no teleport, and the join goes on to the action bar
		CraftPlayer first = server.join("First");
		assertFalse(first.seen.toString().contains("teleport"));
		// First lacks clobby.joinannounce, so no join line follows the action bar.
		assertEquals("[actionbar §eHave fun, First!]", last(first));
		assertEquals("First", lobby.getPlayerData().getDataYaml(first.getUniqueId()).getString("last-user-name"));
		setLobby();
		first.seen.clear();
		server.join("Vip", "clobby.joinannounce", "prefix.&c[V]");
		// The announce takes its prefix from the prefix.&c[V] permission, with &c turned into §c.
		assertEquals(Arrays.asList("§8[§a+§8] §c[V]Vip"), first.seen);
		CraftPlayer vip = server.getPlayer("Vip");
		// Players online is 2, First and Vip, since the setLobby admin quit; the join broadcast
		// comes last because the server shows it after the join event returns.
		assertEquals(Arrays.asList("§7Welcome to the lobby, §eVip§7!", "§7Players online: §e2", "[teleport world 12.3 70.0 -3.2 0.0 0.0]", "[times 10 60 10]", "[title §6Lobby]",
				"[subtitle §7Welcome, Vip]", "[actionbar §eHave fun, Vip!]", "§8[§a+§8] §c[V]Vip"), vip.seen);
	}

	@Test
	public void quitAnnouncedOnlyWithPermission() {
		CraftPlayer stay = server.join("Stay");
		server.quit(server.join("Vip", "clobby.quitannounce"));
		assertEquals("§8[§c-§8] Vip", last(stay));
		stay.seen.clear();
		server.quit(server.join("Guest"));
		// Without the permission there is no quit line at all, not even the server's default.
		assertTrue(stay.seen.isEmpty());
	}

	@Test
	public void vipSlotsKeepPublicLimit() {
		lobby.getConfig().set("vip-slots.use", true);
		lobby.getConfig().set("vip-slots.number", 1);
		// With three slots and one reserved the public limit is two: A and B fill it and C is
		// refused, while V1 takes the last slot and V2 still gets past a full server.
		server.join("A");
		server.join("B");
		assertNull(server.join("C"));
		server.join("V1", "clobby.vipslots");
		assertNotNull(server.join("V2", "clobby.vipslots"));
	}

	@Test
	public void deathRespawnsAtLobby() {
		setLobby();
		CraftPlayer player = server.join("Guest");
		server.die(player);
		// No death line, the dead flag cleared, and x back at the lobby's 12.3 together show a
		// revival at the lobby.
		assertFalse(player.seen.contains("Guest died"));
		assertFalse(player.dead);
		assertEquals(12.3, player.location.getX(), 0);
	}

	@Test
	public void chatIsFormatted() {
		CraftPlayer player = server.join("Guest", "prefix.&c[V]", "suffix.!");
		// The "% s" in "100% sure" would act as a format specifier if the message became part of
		// the format, so it must reach String.format only as an argument.
		server.chat(player, "100% sure");
		assertEquals("§c[V]Guest!§7: §f100% sure", last(player));
	}

	@Test
	public void fallReturnsToLobby() {
		setLobby();
		CraftPlayer player = server.join("Guest");
		player.fallDistance = 30;
		server.move(player, new Location(player.getWorld(), 1, -5, 1));
		server.move(player, new Location(player.getWorld(), 1, -9, 1));
		// After moving below the world the player must be back at lobby height 70 with the fall
		// distance of 30 cleared.
		assertEquals(70, player.location.getY(), 0);
		assertEquals(0, player.fallDistance, 0);
	}

	@Test
	public void protectionCancelsEventsButVoidDamage() {
		// With the settings as loaded each event here must come back cancelled, including damage
		// with a null cause; only void damage goes through.
		for (Event event : new Event[] { new BlockBreakEvent(), new BlockBurnEvent(), new BlockDamageEvent(), new BlockFadeEvent(), new BlockFormEvent(), new BlockGrowEvent(), new BlockIgniteEvent(),
				new BlockPistonExtendEvent(), new BlockPistonRetractEvent(), new BlockPlaceEvent(), new BlockSpreadEvent(), new LeavesDecayEvent(), new PrepareItemEnchantEvent(),
				new FoodLevelChangeEvent(), new WeatherChangeEvent(), new EntityDamageEvent(null), new EntityDamageByBlockEvent(null) }) {
			pm.callEvent(event);
			assertTrue(event.getClass().getSimpleName(), event.isCancelled());
		}
		EntityDamageEvent fall = new EntityDamageEvent(DamageCause.VOID);
		pm.callEvent(fall);
		assertFalse(fall.isCancelled());
		// Another plug-in's cancel stays when the setting is off
		lobby.getConfig().set("event-settings.block.break", false);
		BlockBreakEvent broken = new BlockBreakEvent();
		broken.setCancelled(true);
		pm.callEvent(broken);
		assertTrue(broken.isCancelled());
	}

	@Test
	public void jumpPadLaunchesOnlyOverItsBlock() {
		CraftPlayer player = server.join("Guest");
		Block plate = player.getWorld().getBlockAt(0, 64, 0);
		plate.setType(Material.STONE_PLATE);
		PlayerInteractEvent step = new PlayerInteractEvent(player, Action.PHYSICAL, plate);
		pm.callEvent(step);
		// A pressure plate alone is no jump pad; the step stays uncancelled until a redstone block
		// lies under it.
		assertFalse(step.isCancelled());
		plate.getRelative(BlockFace.DOWN).setType(Material.REDSTONE_BLOCK);
		player.seen.clear();
		pm.callEvent(step);
		assertTrue(step.isCancelled());
		// The -0.0 in x matches the facing direction at yaw and pitch 0, which the stub Location
		// gives as (-0.0, -0.0, 1.0); sound and effect follow in that order.
		assertEquals("[velocity -0.0,0.5,2.0]", player.seen.get(0));
		assertTrue(player.seen.get(1).startsWith("[sound ENDERDRAGON_WINGS"));
		assertTrue(player.seen.get(2).startsWith("[effect MOBSPAWNER_FLAMES"));
	}
}
