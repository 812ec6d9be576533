package com.bravotra.modpack;

/**
 * The sixteen text colours in their usual order; next() wraps from WHITE to BLACK.
 */
public enum Colour {
	BLACK(0x000000), DARK_BLUE(0x0000AA), DARK_GREEN(0x00AA00), DARK_AQUA(0x00AAAA),
	DARK_RED(0xAA0000), DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA),
	DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55), AQUA(0x55FFFF),
	RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF);

	private final int rgb;

	Colour(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * Names are matched without regard to case; a name that is no colour throws.
	 */
	public static Colour getColour(String name) {
		// A null name throws NullPointerException.
		return valueOf(name.toUpperCase());
	}

	public Colour next() {
		// Wraps by declaration order: WHITE is 15, and 16 % 16 gives BLACK.
		return values()[(ordinal() + 1) % values().length];
	}

	public int getRed() {
		// Shift binds before &, so GOLD gives 0xFFAA00 >> 16 & 255 = 0xFF.
		return rgb >> 16 & 255;
	}

	public int getGreen() {
		return rgb >> 8 & 255;
	}

	public int getBlue() {
		return rgb & 255;
	}

	public float getRedF() {
		return getRed() / 255.0F;
	}

	public float getGreenF() {
		return getGreen() / 255.0F;
	}

	public float getBlueF() {
		return getBlue() / 255.0F;
	}
}
