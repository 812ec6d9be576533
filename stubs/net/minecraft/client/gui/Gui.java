// Stand-in for the Minecraft 1.8 game client: text goes to the font renderer, textures draw nothing.
package net.minecraft.client.gui;

public class Gui {
	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
		font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) {
		font.func_175063_a(text, x, y, colour);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
