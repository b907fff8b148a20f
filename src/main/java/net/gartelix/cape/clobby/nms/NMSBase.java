/*
 * Subclasses pass their version package and override only the class names or constructors that
 * differ. sendTitle and sendActionbar wrap text with the serializer's a method, build packets
 * through nms, and push each one through the player's handle and connection. Reflective failures
 * are printed, not rethrown, so the caller keeps running.
 */
package net.gartelix.cape.clobby.nms;

import org.bukkit.entity.Player;

/**
 * Sends title and action bar packets through the server classes of one version, reached by name,
 * so that no version's classes are needed to build.
 */
abstract class NMSBase implements NMSManager {

	private final String version;

	NMSBase(String version) {
		this.version = version;
	}

	/**
	 * With version v1_8_R3, nms("Packet") loads net.minecraft.server.v1_8_R3.Packet.
	 */
	Class<?> nms(String name) throws ClassNotFoundException {
		return Class.forName("net.minecraft.server." + version + "." + name);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	Object constant(String enumName, String name) throws ClassNotFoundException {
		// The raw cast lets Enum.valueOf take a class known only at run time; an unknown name
		// throws IllegalArgumentException, which the ReflectiveOperationException catches below do
		// not handle.
		return Enum.valueOf((Class) nms(enumName), name);
	}

	// Nested from v1_8_R2 on
	String titleActionClass() {
		return "PacketPlayOutTitle$EnumTitleAction";
	}

	String serializerClass() {
		return "IChatBaseComponent$ChatSerializer";
	}

	// Position 2 is the action bar
	Object actionbarPacket(Object text) throws ReflectiveOperationException {
		return nms("PacketPlayOutChat").getConstructor(nms("IChatBaseComponent"), byte.class).newInstance(text, (byte) 2);
	}

	private Object text(String text) throws ReflectiveOperationException {
		// The text goes unescaped between the quotes, so it must hold no double quote or
		// backslash; Hi becomes {"text":"Hi"}.
		return nms(serializerClass()).getMethod("a", String.class).invoke(null, "{\"text\":\"" + text + "\"}");
	}

	private Object titlePacket(String action, Object text, int fadeIn, int stay, int fadeOut) throws ReflectiveOperationException {
		return nms("PacketPlayOutTitle").getConstructor(nms(titleActionClass()), nms("IChatBaseComponent"), int.class, int.class, int.class)
				.newInstance(constant(titleActionClass(), action), text, fadeIn, stay, fadeOut);
	}

	private void send(Player p, Object packet) throws ReflectiveOperationException {
		Object handle = p.getClass().getMethod("getHandle").invoke(p);
		Object connection = handle.getClass().getField("playerConnection").get(handle);
		connection.getClass().getMethod("sendPacket", nms("Packet")).invoke(connection, packet);
	}

	@Override
	public void sendTitle(Player p, String title, String subTitle, int fadeIn, int stay, int fadeOut) {
		try {
			send(p, titlePacket("TIMES", null, fadeIn, stay, fadeOut));
			send(p, titlePacket("TITLE", text(title), -1, -1, -1));
			send(p, titlePacket("SUBTITLE", text(subTitle), -1, -1, -1));
		} catch (ReflectiveOperationException e) {
			// One try covers all three sends, so a failure prints the trace and skips the packets
			// after it.
			e.printStackTrace();
		}
	}

	@Override
	public void sendActionbar(Player p, String bar) {
		try {
			send(p, actionbarPacket(text(bar)));
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
