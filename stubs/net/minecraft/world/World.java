// Stand-in for the Minecraft 1.8 game: a world with its time and its entities, one biome and one
// light level throughout, and every block loaded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();
	public BiomeGenBase biome = new BiomeGenBase("Plains");
	public int light = 15;
	private final WorldInfo info = new WorldInfo();
	private final WorldChunkManager chunkManager = new WorldChunkManager();

	public long func_72820_D() {
		return info.func_76073_f();
	}

	public void func_72877_b(long time) {
		info.time = time;
	}

	public WorldInfo func_72912_H() {
		return info;
	}

	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/**
	 * This gives a new Chunk on every call, where Minecraft hands back the chunk it has loaded.
	 */
	public Chunk func_175726_f(BlockPos pos) {
		return new Chunk(this);
	}

	public WorldChunkManager func_72959_q() {
		return chunkManager;
	}

	public BiomeGenBase func_180494_b(BlockPos pos) {
		return biome;
	}

	public int func_175699_k(BlockPos pos) {
		return light;
	}
}
