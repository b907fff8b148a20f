// Stand-in of the server's start and console.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class Main {

	/**
	 * Takes only an optional player limit, default 20, where the real entry point parses server
	 * options.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
		CraftServer server = new CraftServer(args.length > 0 ? Integer.parseInt(args[0]) : 20);
		PluginManager pm = server.getPluginManager();
		pm.enablePlugin(pm.loadPlugin(new File("plugins/cLobby")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split(" +");
			String rest = String.join(" ", Arrays.asList(a).subList(Math.min(2, a.length), a.length));
			CraftPlayer player = server.getPlayer(a.length > 1 ? a[1] : "");
			try {
				switch (a[0]) {
				case "join":
					server.join(a[1], Arrays.copyOfRange(a, 2, a.length));
					break;
				case "quit":
					server.quit(player);
					break;
				case "chat":
					server.chat(player, rest);
					break;
				case "cmd":
					server.dispatchCommand(a[1].equals("console") ? server.getConsoleSender() : player, rest);
					break;
				case "move":
					server.move(player, new Location(player.getWorld(), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
					System.out.println(a[1] + " is at " + player.getLocation());
					break;
				case "die":
					server.die(player);
					break;
				case "block":
					Bukkit.getWorld("world").getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).setType(Material.valueOf(a[4]));
					break;
				case "step":
					Location at = player.getLocation();
					pm.callEvent(new PlayerInteractEvent(player, Action.PHYSICAL, at.getWorld().getBlockAt((int) Math.floor(at.getX()), (int) Math.floor(at.getY()), (int) Math.floor(at.getZ()))));
					break;
				case "event":
					Constructor<?> c = eventClass(a[1]).getConstructors()[0];
					Event event = (Event) (c.getParameterCount() == 0 ? c.newInstance() : c.newInstance(a.length > 2 ? DamageCause.valueOf(a[2]) : null));
					pm.callEvent(event);
					System.out.println(a[1] + (event.isCancelled() ? " cancelled" : " not cancelled"));
					break;
				default:
					System.out.println("Unknown line: " + line);
				}
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}

	private static Class<?> eventClass(String name) throws ClassNotFoundException {
		for (String pkg : "block enchantment entity".split(" ")) {
			try {
				return Class.forName("org.bukkit.event." + pkg + "." + name);
			} catch (ClassNotFoundException ignored) {
			}
		}
		return Class.forName("org.bukkit.event.weather." + name);
	}
}
