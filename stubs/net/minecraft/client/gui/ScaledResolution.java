// Stand-in for the Minecraft 1.8 game client: the screen size in GUI units, at the largest scale that
// keeps it at least 320 by 240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private int scale = 1;
	private final int width;
	private final int height;

	public ScaledResolution(Minecraft mc, int width, int height) {
		// This ignores the GUI scale setting and always scales as Minecraft does when that setting
		// is Auto.
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		this.width = width / scale;
		this.height = height / scale;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
