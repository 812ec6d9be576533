// Stand-in for Forge (FML): what each loading step shares; the stand-in loads the mod on the client.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLStateEvent {
	public Side getSide() {
		return Side.CLIENT;
	}
}
