// Stand-in for the Minecraft 1.8 game client: the few English texts the mod and the stand-ins ask
// for; any other key is given back as it is.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> texts = new HashMap<String, String>();

	static {
		String potions = "moveSpeed=Speed,moveSlowdown=Slowness,digSpeed=Haste,digSlowDown=Mining Fatigue,"
				+ "damageBoost=Strength,heal=Instant Health,harm=Instant Damage,jump=Jump Boost,confusion=Nausea,"
				+ "regeneration=Regeneration,resistance=Resistance,fireResistance=Fire Resistance,"
				+ "waterBreathing=Water Breathing,invisibility=Invisibility,blindness=Blindness,nightVision=Night Vision,"
				+ "hunger=Hunger,weakness=Weakness,poison=Poison,wither=Wither,healthBoost=Health Boost,"
				+ "absorption=Absorption,saturation=Saturation";
		for (String entry : potions.split(","))
			texts.put("potion." + entry.split("=")[0], entry.split("=")[1]);
		texts.put("gui.done", "Done");
		texts.put("gui.cancel", "Cancel");
		texts.put("gui.yes", "Yes");
		texts.put("gui.no", "No");
		texts.put("chat.link.confirmTrusted", "Do you want to open this link?");
	}

	public static String func_135052_a(String key, Object... args) {
		return texts.containsKey(key) ? String.format(texts.get(key), args) : key;
	}
}
