// Stand-in for the Minecraft 1.8 game client: draws nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74519_b() {
	}

	public static void func_74518_a() {
	}
}
