// Stand-in for Forge (FML): the second loading step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
