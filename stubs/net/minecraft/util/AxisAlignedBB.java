// Stand-in for the Minecraft 1.8 game: an entity's bounding box, of which the mod reads the bottom.
package net.minecraft.util;

public class AxisAlignedBB {
	public final double field_72338_b;

	public AxisAlignedBB(double minY) {
		this.field_72338_b = minY;
	}
}
