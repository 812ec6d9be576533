// Stand-in for the Minecraft 1.8 game: translates through the same texts as I18n.
package net.minecraft.util;

import net.minecraft.client.resources.I18n;

public class StatCollector {
	public static String func_74838_a(String key) {
		return I18n.func_135052_a(key);
	}
}
