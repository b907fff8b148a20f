/*
 * Binds the packet code, with its default names, to v1_8_R3.
 */
package net.gartelix.cape.clobby.nms;

public class NMSv1_8_R3 extends NMSBase {

	public NMSv1_8_R3() {
		super("v1_8_R3");
	}
}
