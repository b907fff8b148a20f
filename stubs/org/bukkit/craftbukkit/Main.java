// Stand-in of the server's start: boots the v1_8_R3 stand-in server and enables the plug-in that plugin.yml names.
package org.bukkit.craftbukkit;

import java.io.File;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
		CraftServer server = new CraftServer();
		PluginManager pm = server.getPluginManager();
		JavaPlugin plugin = pm.loadPlugin(new File("plugins/cLobby"));
		pm.enablePlugin(plugin);
	}
}
