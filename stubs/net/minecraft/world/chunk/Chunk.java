// Stand-in for the Minecraft 1.8 game: a chunk of a world, whose biome is the world's.
package net.minecraft.world.chunk;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

public class Chunk {
	private final World world;

	public Chunk(World world) {
		this.world = world;
	}

	public BiomeGenBase func_177411_a(BlockPos pos, WorldChunkManager chunkManager) {
		return world.func_180494_b(pos);
	}
}
