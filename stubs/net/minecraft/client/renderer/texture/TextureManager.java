// Stand-in for the Minecraft 1.8 game client: binding draws nothing, but a texture missing from the
// classpath is logged.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
		if (TextureManager.class.getResource("/" + location.getAssetPath()) == null)
			FMLLog.getLogger().error("Missing texture " + location.getAssetPath());
	}
}
