// Stand-in for the Minecraft 1.8 game: a resource at assets/<domain>/<path> on the classpath.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public String getAssetPath() {
		return "assets/" + domain + "/" + path;
	}
}
