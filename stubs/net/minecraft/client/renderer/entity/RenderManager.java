// Stand-in for the Minecraft 1.8 game client: the camera, which the client puts at the player each frame.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;
	public Entity field_78734_h;
	public float field_78735_i;
	public float field_78732_j;
}
