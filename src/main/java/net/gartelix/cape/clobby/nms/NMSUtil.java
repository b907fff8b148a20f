/*
 * Picks the NMSManager implementation matching the running server's package version and stores it
 * statically for getNMSManager, so setupNMS must run first. If the version cannot be read or
 * matches no listed name, the plugin is disabled and the field keeps its prior value.
 */
package net.gartelix.cape.clobby.nms;

import net.gartelix.cape.clobby.cLobby;

import org.bukkit.Bukkit;

public class NMSUtil {
	private static NMSManager nms;

	public static void setupNMS() {
		String version = null;
		try {
			// Takes the fourth dot-separated segment of the server class's package name; dots
			// become commas first because split treats "." as a regex matching any character.
			version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
		} catch (ArrayIndexOutOfBoundsException ex) {
			Bukkit.getLogger().severe("NMS setup not working... =(");
			cLobby.disablePlugin();
			return;
		}
		if (version.equals("v1_8_R1")) {
			nms = new NMSv1_8_R1();
		} else if (version.equals("v1_8_R2")) {
			nms = new NMSv1_8_R2();
		} else if (version.equals("v1_8_R3")) {
			nms = new NMSv1_8_R3();
		} else if (version.equals("v1_9_R1")) {
			nms = new NMSv1_9_R1();
		} else if (version.equals("v1_9_R2")) {
			nms = new NMSv1_9_R2();
		} else if (version.equals("v1_10_R1")) {
			nms = new NMSv1_10_R1();
		} else if (version.equals("v1_11_R1")) {
			nms = new NMSv1_11_R1();
		} else if (version.equals("v1_12_R1")) {
			nms = new NMSv1_12_R1();
		} else {
			Bukkit.getLogger().severe("Your version not supported! Disabling cLobby...");
			cLobby.disablePlugin();
		}
	}
	public static NMSManager getNMSManager() {
		return nms;
	}
}
