package net.gartelix.cape.clobby.nms;

/**
 * Titles are sent as in the base; only the action bar packet is built differently.
 */
public class NMSv1_12_R1 extends NMSBase {

	public NMSv1_12_R1() {
		super("v1_12_R1");
	}

	// The position is a ChatMessageType in this version
	@Override
	Object actionbarPacket(Object text) throws ReflectiveOperationException {
		return nms("PacketPlayOutChat").getConstructor(nms("IChatBaseComponent"), nms("ChatMessageType")).newInstance(text, constant("ChatMessageType", "GAME_INFO"));
	}
}
