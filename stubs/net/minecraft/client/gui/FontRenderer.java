// Stand-in for the Minecraft 1.8 game client: draws nothing, but keeps what the frame drew (text,
// x, y, colour) so that it can be printed and read. Every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<Text> drawn = new ArrayList<Text>();

	public int func_175063_a(String text, float x, float y, int colour) {
		drawn.add(new Text(text, x, y, colour));
		return (int) x + func_78256_a(text) + 1;
	}

	public int func_78256_a(String text) {
		// The game sums each character's own width.
		return text.length() * 6;
	}

	public static class Text {
		public final String text;
		public final float x;
		public final float y;
		public final int colour;

		Text(String text, float x, float y, int colour) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}
	}
}
