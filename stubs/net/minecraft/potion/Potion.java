// Stand-in for the Minecraft 1.8 game: the potions by id, with their name keys.
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	private static final String NAMES = "moveSpeed moveSlowdown digSpeed digSlowDown damageBoost heal harm jump confusion "
			+ "regeneration resistance fireResistance waterBreathing invisibility blindness nightVision hunger weakness "
			+ "poison wither healthBoost absorption saturation";

	static {
		String[] names = NAMES.split(" ");
		for (int id = 1; id <= names.length; id++)
			field_76425_a[id] = new Potion(id, "potion." + names[id - 1]);
	}

	public static final Potion field_76439_r = field_76425_a[16];

	private final int id;
	private final String name;

	private Potion(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public String func_76393_a() {
		return name;
	}

	public int func_76396_c() {
		return id;
	}

	/**
	 * The time left as m:ss, or **:** for an endless effect.
	 */
	public static String func_76389_a(PotionEffect effect) {
		if (effect.isEndless())
			return "**:**";
		int seconds = effect.getDuration() / 20;
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}
}
