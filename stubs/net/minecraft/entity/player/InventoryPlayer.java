// Stand-in for the Minecraft 1.8 game: 36 main slots (the first nine the hotbar) and four armour
// slots, 0 boots to 3 helmet. Each piece worn counts one point of armour.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] armour = new ItemStack[4];
	public int currentItem;

	public ItemStack getCurrentItem() {
		return currentItem < 9 ? field_70462_a[currentItem] : null;
	}

	public int func_70430_l() {
		int value = 0;
		for (ItemStack piece : armour)
			if (piece != null)
				value++;
		return value;
	}
}
