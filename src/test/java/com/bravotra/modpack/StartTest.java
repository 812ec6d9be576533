/*
 * Checks that loading writes defaults to the config (menu key 21, coords shown), binds the menu
 * and night-vision keys to 21 and 49, and sets the renderer, and that a frame's first row is the
 * floored coordinates.
 */
package com.bravotra.modpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends Game {
	@Test
	public void loadingWritesTheDefaultsAndAFrameDrawsTheOverlay() throws Exception {
		assertTrue(config().contains("main.menukey=21\n"));
		assertTrue(config().contains("moreinfo.showcoords=true\n"));
		assertEquals(21, Static.KeyBindings.get(Static.KeyMainMenu).getKey());
		assertEquals(49, Static.KeyBindings.get(Static.KeyNightVision).getKey());
		assertNotNull(Static.renderer);
		mc.field_71439_g.moveTo(12.5, 70, -3.2);
		assertEquals("Coords: 12, 70, -4", rows().get(0));
	}
}
