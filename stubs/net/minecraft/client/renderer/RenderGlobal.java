// Stand-in for the Minecraft 1.8 game client: every entity of the world counts as shown.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class RenderGlobal {
	private final Minecraft mc;

	public RenderGlobal(Minecraft mc) {
		this.mc = mc;
	}

	public String func_72723_d() {
		int entities = mc.field_71441_e == null ? 0 : mc.field_71441_e.entities.size();
		return "E: " + entities + "/" + entities + ", B: 0, I: 0";
	}
}
