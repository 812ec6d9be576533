/*
 * Checks the finer rules: overlay text formats and when the overlay is hidden, which clicks add
 * measure points, and how Settings stores its keys.
 */
package com.bravotra.modpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Test;

/**
 * The rules that the overlay, the measuring and the settings rest on.
 */
public class RulesTest extends Game {
	@Test
	public void overlayRules() throws Exception {
		// The times fit (ticks + 6000) mod 24000, so 18000 shows 00:00; the 12-hour clock turns
		// that into 12:00AM and turns 12:30 into 12:30PM.
		mc.field_71441_e.func_72877_b(30500);
		assertTrue(rows().containsAll(Arrays.asList("Time: 12:30", "Day: 2")));
		mc.field_71441_e.func_72877_b(18000);
		assertTrue(rows().contains("Time: 00:00"));
		Static.clock12h = true;
		assertTrue(rows().contains("Time: 12:00AM"));
		mc.field_71441_e.func_72877_b(30500);
		assertTrue(rows().contains("Time: 12:30PM"));

		// Worked values: pickaxe 250-40 = 210 left, helmet 55-10 = 45, arrows 64+16 from two
		// slots, and potion 19 at amplifier 1 for 400 ticks (20 seconds) shown as Poison II 0:20.
		mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(new Item("Pickaxe", 250), 1, 40);
		mc.field_71439_g.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151032_g, 64, 0);
		mc.field_71439_g.field_71071_by.field_70462_a[30] = new ItemStack(Items.field_151032_g, 16, 0);
		mc.field_71439_g.field_71071_by.armour[3] = new ItemStack(new Item("Helmet", 55), 1, 10);
		mc.field_71439_g.func_70690_d(new PotionEffect(19, 400, 1));
		assertTrue(rows().containsAll(Arrays.asList("Item: Pickaxe:40 - 210/250", "Arrows: 80", "Armor Info: ",
				"   Helmet: 45/55", "Debuffs: ", "   Poison II: 0:20")));

		// This setting hides the whole overlay. An open menu shows only its own text, but under
		// the chat screen the overlay still draws.
		mc.field_71474_y.field_74330_P = true;
		assertEquals(Collections.emptyList(), rows());
		mc.field_71474_y.field_74330_P = false;
		key(21);
		assertEquals(Arrays.asList("Main Menu"), rows());
		mc.func_147108_a(new GuiChat());
		assertEquals("Coords: 0, 64, 0", rows().get(0));
		mc.func_147108_a(null);

		mc.enterWorld("World", "localhost:25565");
		assertTrue(rows().containsAll(Arrays.asList("Players: 1", "IP: localhost:25565")));
	}

	@Test
	public void measuringRules() throws Exception {
		// A second click on the same block adds nothing, a later return to it does, and a click
		// within 100 ms of the last is ignored, leaving 3.
		use(1, 64, 1);
		use(1, 64, 1);
		use(2, 64, 1);
		use(1, 64, 1);
		mc.interact(PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, new BlockPos(6, 64, 5));
		assertEquals(3, Static.measures.size());
		Thread.sleep(110);
		// A left-click with Shift held and a right-click while holding the pickaxe change nothing.
		mc.key(42, '\0', true);
		mc.interact(PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, new BlockPos(5, 64, 5));
		mc.key(42, '\0', false);
		mc.field_71439_g.field_71071_by.field_70462_a[1] = new ItemStack(new Item("Pickaxe", 250), 1, 0);
		mc.field_71439_g.field_71071_by.currentItem = 1;
		use(7, 64, 5);
		assertEquals(3, Static.measures.size());
	}

	@Test
	public void settingsKeysAreLowerCasedAndMissingOnesWriteTheirDefault() throws Exception {
		Settings.setBoolean("MoreInfo.ShowFPS", true);
		assertTrue(config().contains("moreinfo.showfps=true\n"));
		assertTrue(Settings.getBoolean("MOREINFO.SHOWFPS", false));
		assertEquals(7, Settings.getInteger("new.entry", 7));
		assertTrue(config().contains("new.entry=7\n"));
	}
}
