// Stand-in for Forge: posted once a frame after the world is drawn.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent {
	public final float partialTicks;

	public RenderWorldLastEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}
}
