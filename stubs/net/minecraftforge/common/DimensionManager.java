// Stand-in for Forge: the save folder of the single-player world being played, which the client sets.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager {
	public static File saveRoot;

	public static File getCurrentSaveRootDirectory() {
		return saveRoot;
	}
}
