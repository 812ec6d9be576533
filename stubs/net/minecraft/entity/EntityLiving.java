// Stand-in for the Minecraft 1.8 game: a living entity other than a player.
package net.minecraft.entity;

public abstract class EntityLiving extends EntityLivingBase {
}
