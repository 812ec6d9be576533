// Stand-in for the Minecraft 1.8 game client: the in-game Gui.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
