// Stand-in for the Minecraft 1.8 game: the world's time in ticks.
package net.minecraft.world.storage;

public class WorldInfo {
	public long time;

	public long func_76073_f() {
		return time;
	}
}
