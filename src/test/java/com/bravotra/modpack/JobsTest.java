/*
 * Plays each job of the mod through LWJGL key codes, button ids and block clicks, then checks
 * drawn rows, button states, config text and Static fields. Key 21 is Y, which opens the main
 * menu, and 1 is Escape, which closes screens.
 */
package com.bravotra.modpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

import org.apache.logging.log4j.Logger;
import org.junit.Test;

/**
 * One test a job of the mod, played as the game joins it.
 */
public class JobsTest extends Game {
	@Test
	public void overlayDrawsTheEnabledRowsInOrderAndColour() {
		// The expected rows fit flooring the position (12.5 to 12, -3.2 to -4) and reading time
		// 30500 as 6500 ticks into the second day, which is 12:30 when tick 0 is 06:00.
		mc.field_71439_g.moveTo(12.5, 70, -3.2);
		mc.field_71441_e.func_72877_b(30500);
		mc.field_71439_g.field_71071_by.field_70462_a[20] = new ItemStack(Items.field_151032_g, 64, 0);
		mc.field_71439_g.field_71067_cb = 7;
		assertEquals(Arrays.asList("Coords: 12, 70, -4", "Item: Stick:0", "Time: 12:30", "Day: 2", "Arrows: 64", "EXP: 7",
				"Entities: 1/1", "SP-World: World"), rows());
		// The first row is drawn as three pieces: label, delimiter and value, coloured GOLD, GRAY
		// and WHITE.
		List<FontRenderer.Text> coords = mc.field_71466_p.drawn.subList(0, 3);
		assertEquals(0xFFAA00, coords.get(0).colour);
		assertEquals(":", coords.get(1).text);
		assertEquals(0xAAAAAA, coords.get(1).colour);
		assertEquals(0xFFFFFF, coords.get(2).colour);
	}

	@Test
	public void menuHotkeysOpenTheirPagesOnlyWhenEnabled() throws Exception {
		// With the hotkey switch at its default, Z (44) opens nothing. Button 108 on page 6 flips
		// the switch, and afterwards Z opens page 1, whose navigation button is then disabled.
		key(44);
		assertNull(mc.field_71462_r);
		key(21);
		assertFalse(button(0).field_146124_l);
		click(6);
		click(108);
		key(1);
		key(44);
		assertFalse(button(1).field_146124_l);
	}

	@Test
	public void visionKeysSetTheGammaAndExcludeEachOther() throws Exception {
		// N (49) toggles gamma between 15 and 1. B (48) sets -1.5 and time 14000, and N then turns
		// the dark mode off, so only one is on at a time.
		key(49);
		assertEquals(15.0F, mc.field_71474_y.field_74333_Y, 0);
		key(49);
		assertEquals(1.0F, mc.field_71474_y.field_74333_Y, 0);
		key(48);
		assertEquals(-1.5F, mc.field_71474_y.field_74333_Y, 0);
		assertEquals(14000, mc.field_71441_e.func_72820_D());
		key(49);
		assertEquals(15.0F, mc.field_71474_y.field_74333_Y, 0);
		assertFalse(Static.hvdark);
		key(49);
		assertEquals(1.0F, mc.field_71474_y.field_74333_Y, 0);
	}

	@Test
	public void navigationButtonsSwitchPagesAndEscapeCloses() throws Exception {
		key(21);
		for (int page : new int[] { 1, 2, 4, 6, 0 }) {
			click(page);
			assertFalse(button(page).field_146124_l);
		}
		assertTrue(rows().contains("Main Menu"));
		key(1);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void displayTogglesFlipAreSavedAndTheOverlayFollows() throws Exception {
		key(21);
		click(1);
		click(302);
		assertEquals("false", button(302).field_146126_j);
		assertTrue(config().contains("moreinfo.showcoords=false\n"));
		key(1);
		assertFalse(rows().get(0).startsWith("Coords"));
		// A new MOREINFO screen reads the value back, so the flip made by button 300 outlives the
		// screen it was made on.
		mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MOREINFO));
		click(300);
		mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MOREINFO));
		assertEquals("true", button(300).field_146126_j);
	}

	@Test
	public void prefixColourStepsIsSavedAndColoursTheLabels() throws Exception {
		key(21);
		click(4);
		// Button 403 steps the prefix colour with next(), from GOLD to GRAY, and the first drawn
		// label takes the new colour.
		click(403);
		assertEquals("GRAY", button(403).field_146126_j);
		assertTrue(config().contains("moreinfo.prefixcolour=GRAY\n"));
		key(1);
		assertEquals(0xAAAAAA, drawn().get(0).colour);
	}

	@Test
	public void delimiterIsTypedInItsOwnScreen() throws Exception {
		key(21);
		click(4);
		click(405);
		assertTrue(rows().contains(":"));
		// Backspace empties the field and disables button 0. A bare press of ';' types it, Enter
		// keeps it, and button 1 leaves without the later 'x'.
		key(14);
		assertFalse(button(0).field_146124_l);
		mc.key(0, ';', true);
		key(28);
		assertEquals(";", button(405).field_146126_j);
		click(405);
		mc.key(0, 'x', true);
		click(1);
		assertEquals(";", button(405).field_146126_j);
		key(1);
		assertEquals("Coords; 0, 64, 0", rows().get(0));
	}

	@Test
	public void keyButtonTakesTheNextKeyAndEscapeUnbinds() throws Exception {
		key(21);
		click(6);
		click(100);
		assertEquals(">Y<", button(100).field_146126_j);
		key(25);
		assertEquals("P", button(100).field_146126_j);
		assertTrue(config().contains("main.menukey=25\n"));
		click(100);
		// Re-initialising the screen rebuilds its buttons and drops the wait for a key, so A (30)
		// does not rebind.
		mc.field_71462_r.init(mc, 400, 300);
		key(30);
		assertEquals("P", button(100).field_146126_j);
		assertEquals(25, Static.KeyBindings.get(Static.KeyMainMenu).getKey());
		key(1);
		key(25);
		click(6);
		click(100);
		// Escape while the button waits unbinds the key, which is stored as code 0 and shown as
		// NONE.
		key(1);
		assertEquals("NONE", button(100).field_146126_j);
		assertEquals(0, Static.KeyBindings.get(Static.KeyMainMenu).getKey());
	}

	@Test
	public void websiteAsksAndLogsWhereThereIsNoBrowser() throws Exception {
		System.setProperty("java.awt.headless", "true");
		final List<Object> logged = new ArrayList<Object>();
		Static.logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class }, (proxy, method, args) -> logged.add(args[0]));
		key(21);
		click(2);
		click(7);
		assertTrue(mc.field_71462_r instanceof GuiConfirmOpenLink);
		// No returns to page 2 without logging; yes tries the link in headless mode, logs the
		// failure and also returns to page 2.
		click(1);
		assertFalse(button(2).field_146124_l);
		assertTrue(logged.isEmpty());
		click(7);
		click(0);
		assertFalse(button(2).field_146124_l);
		assertEquals(Arrays.asList("Couldn't open link"), logged);
	}

	@Test
	public void rightClicksWithTheStickAddPoints() throws Exception {
		use(1, 64, 1);
		use(2, 64, 1);
		use(3, 65, 1);
		assertEquals(Arrays.asList(new BlockPos(1, 64, 1), new BlockPos(2, 64, 1), new BlockPos(3, 65, 1)), Static.measures);
	}

	@Test
	public void measureDrawingLabelsTheBlockCounts() throws Exception {
		use(3, 64, 0);
		use(7, 66, 2);
		// Counts are inclusive: 7-3+1 = 5, 66-64+1 = 3, 2-0+1 = 3.
		assertEquals(Arrays.asList("x: 5", "y: 3", "z: 3"), rows().subList(0, 3));
	}
}
