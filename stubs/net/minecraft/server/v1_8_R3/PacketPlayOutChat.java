// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	private final IChatBaseComponent text;
	private final byte position;

	public PacketPlayOutChat(IChatBaseComponent text, byte position) {
		this.text = text;
		this.position = position;
	}

	public String toString() {
		return (position == 2 ? "actionbar " : "chat ") + text;
	}
}
