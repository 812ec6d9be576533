// Stand-in for Forge: posted when the player clicks in the world.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;

public class PlayerInteractEvent {
	public final EntityPlayer entityPlayer;
	public final Action action;
	public final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, Action action, BlockPos pos) {
		this.entityPlayer = player;
		this.action = action;
		this.pos = pos;
	}

	public enum Action {
		RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}
}
