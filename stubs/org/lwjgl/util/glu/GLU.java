// Stand-in for LWJGL 2's GLU: the one constant the mod names.
package org.lwjgl.util.glu;

public class GLU {
	public static final int GLU_INSIDE = 100021;
}
