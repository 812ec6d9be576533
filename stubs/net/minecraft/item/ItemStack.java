// Stand-in for the Minecraft 1.8 game: a stack of an item, with its damage.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {
	private final Item item;
	public int field_77994_a;
	private final int damage;

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.field_77994_a = count;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77958_k() {
		return item.maxDamage;
	}

	public int func_77952_i() {
		return damage;
	}

	public String func_82833_r() {
		return item.name;
	}

	/**
	 * Just the name, ignoring advanced; Minecraft also lists enchantments, lore and more.
	 */
	public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
		List<String> lines = new ArrayList<String>();
		lines.add(func_82833_r());
		return lines;
	}
}
