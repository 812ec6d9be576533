// Stand-in for the Minecraft 1.8 game: the world's chunk manager, which a chunk is handed.
package net.minecraft.world.biome;

public class WorldChunkManager {
}
