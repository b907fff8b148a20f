// Stand-in of CraftBukkit's CraftServer of version v1_8_R3, with Vault's Chat as a service.
package org.bukkit.craftbukkit.v1_8_R3;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Server;

public class CraftServer extends Server {

	public CraftServer() {
		getServicesManager().register(Chat.class, new Chat());
	}
}
