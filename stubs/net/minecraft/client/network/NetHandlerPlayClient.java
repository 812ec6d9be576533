// Stand-in for the Minecraft 1.8 game client: it connects nowhere and holds the players online.
package net.minecraft.client.network;

import java.util.Collection;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayClient {
	private final Collection<EntityPlayer> players;

	public NetHandlerPlayClient(Collection<EntityPlayer> players) {
		this.players = players;
	}

	public Collection<EntityPlayer> func_175106_d() {
		return players;
	}
}
