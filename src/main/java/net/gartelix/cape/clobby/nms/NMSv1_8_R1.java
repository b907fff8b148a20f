/*
 * Aims the shared packet code at v1_8_R1 and renames two looked-up classes.
 */
package net.gartelix.cape.clobby.nms;

public class NMSv1_8_R1 extends NMSBase {

	public NMSv1_8_R1() {
		super("v1_8_R1");
	}

	// Top-level classes in this version
	@Override
	String titleActionClass() {
		return "EnumTitleAction";
	}

	@Override
	String serializerClass() {
		return "ChatSerializer";
	}
}
