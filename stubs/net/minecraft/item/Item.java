// Stand-in for the Minecraft 1.8 game: an item with its name and maximum damage (0 when none).
package net.minecraft.item;

public class Item {
	public final String name;
	public final int maxDamage;

	public Item(String name, int maxDamage) {
		this.name = name;
		this.maxDamage = maxDamage;
	}
}
