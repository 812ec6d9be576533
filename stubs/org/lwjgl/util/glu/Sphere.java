// Stand-in for LWJGL 2's GLU sphere: draws nothing.
package org.lwjgl.util.glu;

public class Sphere {
	public void draw(float radius, int slices, int stacks) {
	}
}
