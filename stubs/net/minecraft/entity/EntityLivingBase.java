// Stand-in for the Minecraft 1.8 game: a living entity's effects, armour and held item.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public abstract class EntityLivingBase extends Entity {
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

	public Collection<PotionEffect> func_70651_bq() {
		return effects.values();
	}

	public boolean func_70644_a(Potion potion) {
		return effects.containsKey(potion.func_76396_c());
	}

	/**
	 * An active potion is overwritten here; Minecraft merges the new effect into it.
	 */
	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.func_76456_a(), effect);
	}

	public abstract int func_70658_aO();

	public abstract ItemStack func_70694_bm();

	public abstract ItemStack func_82169_q(int slot);
}
