// Stand-in for the Minecraft 1.8 game: an effect of a potion, for some ticks, at an amplifier (0 is level I).
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private final int duration;
	private final int amplifier;
	private boolean endless;

	public PotionEffect(int id, int duration) {
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() {
		return id;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public void func_100012_b(boolean endless) {
		this.endless = endless;
	}

	public boolean isEndless() {
		return endless;
	}

	public int getDuration() {
		return duration;
	}
}
