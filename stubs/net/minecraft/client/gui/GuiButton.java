// Stand-in for the Minecraft 1.8 game client: a button, which draws nothing.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public int field_146127_k;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public final int x;
	public final int y;
	public final int width;
	public final int height;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.field_146126_j = text;
	}

	/**
	 * Only the bounds are checked here; Minecraft's mousePressed also requires the button to be
	 * enabled and visible.
	 */
	public boolean isUnder(int mouseX, int mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
