// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	public String toString() {
		return action.name().toLowerCase() + " " + (action == EnumTitleAction.TIMES ? fadeIn + " " + stay + " " + fadeOut : text);
	}

	/**
	 * Lacks the server enum's CLEAR and RESET actions.
	 */
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}
}
