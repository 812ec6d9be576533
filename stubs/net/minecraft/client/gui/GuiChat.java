// Stand-in for the Minecraft 1.8 game client: the chat screen.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
