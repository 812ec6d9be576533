// Stand-in for the Minecraft 1.8 game: a biome's name.
package net.minecraft.world.biome;

public class BiomeGenBase {
	public final String field_76791_y;

	public BiomeGenBase(String name) {
		this.field_76791_y = name;
	}
}
