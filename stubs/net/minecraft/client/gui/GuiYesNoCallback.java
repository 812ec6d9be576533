// Stand-in for the Minecraft 1.8 game client: what a yes/no screen answers.
package net.minecraft.client.gui;

public interface GuiYesNoCallback {
	void func_73878_a(boolean yes, int id);
}
