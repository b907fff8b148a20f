/*
 * Reuses the NMSBase lookups unchanged for the v1_11_R1 package.
 */
package net.gartelix.cape.clobby.nms;

public class NMSv1_11_R1 extends NMSBase {

	public NMSv1_11_R1() {
		super("v1_11_R1");
	}
}
