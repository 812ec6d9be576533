// Stand-in for LWJGL 2's GLU cylinder: draws nothing.
package org.lwjgl.util.glu;

public class Cylinder {
	public void draw(float baseRadius, float topRadius, float height, int slices, int stacks) {
	}
}
