// Stand-in for the Minecraft 1.8 game: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151055_y = new Item("Stick", 0);
	public static final Item field_151032_g = new Item("Arrow", 0);
}
