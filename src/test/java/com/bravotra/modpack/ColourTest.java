/*
 * Checks lookup by name, next() including the wrap from WHITE to BLACK, and GOLD's channels as
 * bytes (FF, AA, 00) and as fractions of 255 (1, about 0.667, 0).
 */
package com.bravotra.modpack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColourTest {
	@Test
	public void namesFindColoursThatStepOnAndSplitIntoParts() {
		assertEquals(Colour.DARK_RED, Colour.getColour("DARK_RED"));
		assertEquals(Colour.GRAY, Colour.GOLD.next());
		assertEquals(Colour.BLACK, Colour.WHITE.next());
		assertEquals(0xFF, Colour.GOLD.getRed());
		assertEquals(0xAA, Colour.GOLD.getGreen());
		assertEquals(0, Colour.GOLD.getBlue());
		assertEquals(0xAA / 255.0F, Colour.GOLD.getGreenF(), 1e-6);
		assertEquals(1.0F, Colour.GOLD.getRedF(), 1e-6);
		assertEquals(0.0F, Colour.GOLD.getBlueF(), 1e-6);
	}
}
