// Stand-in for the Minecraft 1.8 game client: the settings the mod reads and sets.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public float field_74333_Y = 1.0F;
	public boolean field_74330_P;

	public static String func_74298_c(int key) {
		// Negative codes for mouse buttons throw here, where Minecraft names them.
		return Keyboard.getKeyName(key);
	}
}
