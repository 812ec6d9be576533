// Stand-in for LWJGL 2's GLU disk: draws nothing.
package org.lwjgl.util.glu;

public class Disk {
	/**
	 * Orientation is discarded; in GLU it decides which way the disk's normals face.
	 */
	public void setOrientation(int orientation) {
	}

	public void draw(float innerRadius, float outerRadius, int slices, int loops) {
	}
}
