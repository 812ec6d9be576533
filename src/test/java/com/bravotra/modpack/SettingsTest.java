/*
 * Changes settings through the menu and through Settings, restarts in the same folder and checks
 * they are read back: button 601's colour, button 108's hotkey switch, and clock12h on button 300.
 * With Shift held, a right-click leaves two of three points, and with Ctrl (shown on button 603)
 * it clears them.
 */
package com.bravotra.modpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest extends Game {
	@Test
	public void settingsAndKeysAreReadUnderTheNamesTheyAreSavedUnder() throws Exception {
		key(21);
		click(2);
		assertEquals("LCONTROL", button(603).field_146126_j);
		click(601);
		click(6);
		assertEquals("true", button(108).field_146126_j);
		click(108);
		assertEquals("false", button(108).field_146126_j);
		Settings.setBoolean("moreinfo.clock12h", true);

		restart();
		assertEquals(Colour.DARK_PURPLE, Static.measureColour);
		assertFalse(Static.disableMenuHotKeys);
		key(21);
		click(1);
		assertEquals("true", button(300).field_146126_j);
		key(1);

		use(1, 64, 1);
		use(2, 64, 1);
		use(3, 64, 1);
		mc.key(42, '\0', true);
		use(4, 64, 1);
		mc.key(42, '\0', false);
		assertEquals(2, Static.measures.size());
		mc.key(29, '\0', true);
		use(4, 64, 1);
		mc.key(29, '\0', false);
		assertTrue(Static.measures.isEmpty());
	}
}
