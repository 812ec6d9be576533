// Stand-in for the Minecraft 1.8 game: an entity's position; sounds play nothing.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;

public abstract class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public float field_70131_O = 1.8F;

	/**
	 * The last position becomes the previous one.
	 */
	public void moveTo(double x, double y, double z) {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/**
	 * The box carries only its bottom, the entity's y; Minecraft's has all six bounds.
	 */
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70163_u);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public float func_70032_d(Entity other) {
		double x = field_70165_t - other.field_70165_t;
		double y = field_70163_u - other.field_70163_u;
		double z = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public void func_85030_a(String sound, float volume, float pitch) {
	}
}
