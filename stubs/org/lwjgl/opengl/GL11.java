// Stand-in for LWJGL 2's OpenGL, which works only in the game client's own GL context: draws nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LINES = 1;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_GEN_S = 3168;
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_SMOOTH = 7425;

	/**
	 * Every method here has an empty body, unlike LWJGL, which sends each call to the current
	 * OpenGL context; nothing is changed or drawn.
	 */
	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glBlendFunc(int source, int destination) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glBegin(int mode) {
	}

	public static void glVertex3f(float x, float y, float z) {
	}

	public static void glEnd() {
	}

	public static void glDepthMask(boolean flag) {
	}

	public static void glDepthRange(double near, double far) {
	}

	public static void glShadeModel(int mode) {
	}

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotated(double angle, double x, double y, double z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}
}
