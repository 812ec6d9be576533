// Stand-in for the Minecraft 1.8 game client: the server played on.
package net.minecraft.client.multiplayer;

public class ServerData {
	public String field_78845_b;

	public ServerData(String address) {
		this.field_78845_b = address;
	}
}
