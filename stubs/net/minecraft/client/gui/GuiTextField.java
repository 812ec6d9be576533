// Stand-in for the Minecraft 1.8 game client: a one-line text field, typed into at its end.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146203_f(int maxLength) {
		this.maxLength = maxLength;
		func_146180_a(text);
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	/**
	 * Backspace (14) deletes the last character; a printable one is added while there is room.
	 */
	public boolean func_146201_a(char character, int key) {
		if (!focused)
			return false;
		// Backspace is the only editing key handled, and text is added at the end. Minecraft also
		// moves a cursor and handles arrows, delete and Ctrl shortcuts.
		if (key == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (character < ' ' || character == 127 || text.length() >= maxLength)
			return false;
		text += character;
		return true;
	}

	public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
		focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void func_146178_a() {
	}

	public void func_146194_f() {
		font.func_175063_a(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}
}
