// Stand-in for the Minecraft 1.8 game: a player, whose held item and armour are in its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public int field_71067_cb;

	public ItemStack func_71045_bC() {
		return field_71071_by.getCurrentItem();
	}

	public ItemStack func_70694_bm() {
		return func_71045_bC();
	}

	public ItemStack func_82169_q(int slot) {
		return field_71071_by.armour[slot];
	}

	public int func_70658_aO() {
		return field_71071_by.func_70430_l();
	}
}
