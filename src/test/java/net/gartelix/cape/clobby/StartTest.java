package net.gartelix.cape.clobby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.gartelix.cape.clobby.command.LocalBroadcastCommand;
import net.gartelix.cape.clobby.command.setLobbyCommand;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private JavaPlugin start(Server server) throws Exception {
		JavaPlugin plugin = server.getPluginManager().loadPlugin(folder.getRoot());
		server.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	@Test
	public void startWritesFilesAndSetsExecutors() throws Exception {
		JavaPlugin plugin = start(new CraftServer());
		assertTrue(plugin.isEnabled());
		for (String name : new String[] { "config.yml", "messages.yml", "userdata" }) {
			assertTrue(name, new File(folder.getRoot(), name).exists());
		}
		assertTrue(plugin.getCommand("setlobby").getExecutor() instanceof setLobbyCommand);
		assertTrue(plugin.getCommand("lbroadcast").getExecutor() instanceof LocalBroadcastCommand);
	}

	@Test
	public void unsupportedVersionDisables() throws Exception {
		// This anonymous server's package gives "clobby" as its version
		Server server = new CraftServer() {
		};
		JavaPlugin plugin = start(server);
		assertFalse(plugin.isEnabled());
		BlockBreakEvent event = new BlockBreakEvent();
		server.getPluginManager().callEvent(event);
		assertFalse(event.isCancelled());
	}
}
