// Stand-in for the Minecraft 1.8 game client: the player, whose net handler lists the players online.
package net.minecraft.client.entity;

import java.util.Collections;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
	public NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient(Collections.singletonList(this));
}
