// Stand-in for the Minecraft 1.8 game client: draws nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985;

	public static void func_77475_a(int texture, float x, float y) {
	}
}
