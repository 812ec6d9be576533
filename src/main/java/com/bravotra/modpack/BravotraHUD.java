/*
 * Draws a text overlay of player and world facts and handles the mod's hotkeys, driven by two
 * Forge event handlers. Each non-cancelable experience-bar overlay event runs onTickInGame, which
 * first calls renderMod to draw the lines and then refreshes Static.world, opens menus, toggles
 * the light and dark vision modes and applies their effects. renderMod builds each line, stores it
 * in hudValues and draws the enabled ones through drawInfo, which scales and aligns the text for
 * the corner chosen by Static.position. Most state is shared through fields of Static.
 */
package com.bravotra.modpack;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class BravotraHUD extends Gui{
	
	public static boolean mousepressed = false;
	/**
	 * Vision toggles flipped by the hotkeys in onTickInGame; at most one is true at a time,
	 * because turning one on clears the other.
	 */
	public static boolean light = false;
	private static boolean dark = false;
	/**
	 * Debounce flags: set when a toggle fires and cleared only on a key-release event, so holding
	 * the key flips its mode once.
	 */
	private boolean lightpressed = false;
	private World w = null;
	private boolean darkpressed = false;

	/**
	 * Keyed 1 to 9, so the TreeMap yields lines in key order; renderMod replaces every entry on
	 * each call, so the map never grows past nine.
	 */
	private Map<Integer, HUDValue> hudValues = new TreeMap<Integer, HUDValue>(); 
	
	@SubscribeEvent
	public void onRenderWorld(RenderWorldLastEvent event)
	{
		Static.renderer.renderECC(event.partialTicks);
	}
	
	@SubscribeEvent
	public void onRenderExperienceBar(RenderGameOverlayEvent event) 
	{
		
		// Only the non-cancelable experience-bar event passes, so the work below runs once for
		// each such event rather than for every overlay element.
		if(event.isCancelable() || event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
		  return;
		}
		
    	onTickInGame();
	}

	public boolean onTickInGame()
	{
			// renderMod reads Static.world before the next line refreshes it, so it draws with the
			// world stored on the previous call and draws nothing while that is still null.
			renderMod(Static.mc);
			Static.world = Static.mc.field_71441_e;

			// Menu hotkeys are read only while no screen is open; the main-menu key works even
			// when disableMenuHotKeys is set.
			if(Static.mc.field_71462_r == null)
			{
				if(Keyboard.getEventKeyState())
				{
					if(Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMainMenu).getKey() && !Static.keypressed) {
						Static.mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MAIN));
					}
					if (!Static.disableMenuHotKeys) {
						if(Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMoreInfoMenu).getKey() && !Static.keypressed) {
							Static.mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MOREINFO));
						}
						else if(Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMoreInfo2Menu).getKey() && !Static.keypressed) {
							Static.mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MOREINFO2));
						}
						else if(Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyUtilitiesMenu).getKey() && !Static.keypressed) {
							Static.mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.UTILITIES));
						}
						else if(Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMainOptionsMenu).getKey() && !Static.keypressed) {
							Static.mc.func_147108_a(new Bravotra_Menu(Bravotra_Menu.MAINOPTIONS));
						}
					}
				}
				else
				{
					// A key-release event clears the shared keypressed gate, so the next press can
					// open a menu again.
					Static.keypressed = false;
				}
			}
			if(Static.renderer == null)
				Static.renderer = new Renderer(Static.mc);
			// Runs on every call, so the effects follow the toggles each frame rather than only
			// when a key is pressed.
			if(light) {
				Main.enableNightVision();
			} else {
				Main.disableNightVision();
			}
			if(dark) {
				Main.enableHallowVision();
			} else {
				Main.disableHallowVision();
			}
			//Keep an active night vision effect from running out.
			if (Static.nvlight && Static.mc.field_71439_g.func_70644_a(Potion.field_76439_r)) {
				// 1200 ticks is 60 seconds at the game's standard 20 ticks per second.
				PotionEffect nightVision = new PotionEffect(Potion.field_76439_r.func_76396_c(), 1200);
				nightVision.func_100012_b(true);
				Static.mc.field_71439_g.func_70690_d(nightVision);
			}
			if(Static.mc.field_71441_e == null && Static.plr == null && Static.world == null)
			{
				return true;
			}
			if(w== null || Static.mc.field_71441_e != w)
			{
				w = Static.mc.field_71441_e;
			}
			
			// While any screen is open, the vision toggles and the debounce resets below are
			// skipped.
			if(Static.mc.field_71462_r != null)
			{
				return true;
			}
			if(Keyboard.getEventKeyState())
			{
				// Uses isKeyDown rather than the event key, so with both keys held only the
				// night-vision toggle fires; turning it on also switches dark off.
				if(Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyNightVision).getKey()) && !lightpressed) {
						light = !light;
						dark = false;
						lightpressed = true;
				} else if(Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyHallowVision).getKey()) && !darkpressed) {
					light = false;
					dark = !dark;
					darkpressed = true;
				}
			}
			else
			{
				darkpressed = false;
				lightpressed = false;
				Static.keypressed = false;
			}
			Static.guiopen = Static.mc.field_71462_r != null;
			if(!Static.mc.func_71356_B())
				return true;
			else
			{
				if(Static.mc.field_71462_r instanceof GuiChat)
				{
					Static.pingdelayed = true;
					Static.pingSystemTime = System.currentTimeMillis();
				}
				// pingdelayed clears once more than 1000 ms have passed since pingSystemTime was
				// last set.
				if(Static.pingdelayed && System.currentTimeMillis() - Static.pingSystemTime > 1000) {
					Static.pingdelayed = false;
				}
			}
			return true;
	}
	
	public void renderMod(Minecraft mc)
	{
		// Draws only when the setting field_74330_P is off, no screen is open and a world has been
		// stored.
		if(!mc.field_71474_y.field_74330_P && !(mc.field_71462_r instanceof GuiChat) && mc.field_71462_r == null && Static.world != null)
		{
			EntityPlayerSP thePlayer = mc.field_71439_g;
			long time = Static.world.func_72912_H().func_76073_f();
			// Days start at 1 and advance every 24000 ticks. Example: time 30000 gives day 2;
			// 30000/1000 % 24 + 6 = 12 hours, and 30000 % 24000 % 1000 = 0 minutes, so 12:00.
			int days = (int)(time / 24000) + 1;
			float minutes = time % 24000;
			int hours = (int)(time/1000%24+6);
			// The +6 offset can reach 24 or more. Example: time 18500 gives 18 + 6 = 24, wrapped
			// to 0, with 500/1000*60 = 30 minutes, so 00:30.
			if(hours>23)
			{
				hours = hours-24;
			}
			minutes = minutes %1000.0F;
			minutes = minutes / 1000.0F * 60.0F;
			
			int arrows = 0;
			// Adds the stack sizes of every Items.field_151032_g stack in the player's
			// field_70462_a inventory array.
			for(ItemStack item : thePlayer.field_71071_by.field_70462_a) {
				if(item != null && item.func_77973_b() == Items.field_151032_g)
					arrows += item.field_77994_a;
			}
			
			ItemStack nowHolding =  thePlayer.func_71045_bC();
			int durability = 0;
			String itemname = "";
			if(nowHolding != null)
			{
				if(nowHolding.func_77958_k() > 0) {
					// Remaining uses, maximum minus damage plus one. Example: maximum 250 and
					// damage 10 give 241. Items whose maximum is 0 keep durability 0, so the Item
					// line leaves off the suffix.
					durability = nowHolding.func_77958_k() - nowHolding.func_77952_i() + 1;
				}
				// First tooltip line plus the damage value, for example "Name:0".
				itemname = nowHolding.func_82840_a(thePlayer, false).get(0) + ":" + nowHolding.func_77952_i();
				if(itemname == null || itemname.equalsIgnoreCase(""))
					itemname = "Unnamed";
			}
			else
			{
				itemname = "Hand";
			}
			
			
			String dayText = "Day: " + Integer.toString(days);
			
			String ampm = "";
			if(Static.clock12h)
			{
				ampm ="AM";
				// Maps 0 to 11 to AM and 12 to 23 to PM, then shows 0 as 12. Example: 00:30
				// becomes 12:30AM and 13:05 becomes 01:05PM.
				if(hours >= 12)
				{
					hours-=12;
					ampm="PM";
				}
				if(hours == 0)
					hours = 12;
			}
			
			String timeText = "Time: " + (Integer.toString(hours).length()==1?"0":"") + hours + ":" +(Integer.toString((int)minutes).length() ==1? "0":"") + (int)minutes + ampm;
			String lightLevelText = "LightLevel: " + Static.world.func_175699_k(new BlockPos(MathHelper.func_76128_c(thePlayer.field_70165_t), MathHelper.func_76128_c(thePlayer.field_70163_u), MathHelper
							.func_76128_c(thePlayer.field_70161_v)));
			// Biome is sampled at the player's x and z with y fixed at 0.
			String biomeText ="Biome: " + Static.world.func_180494_b(new BlockPos(MathHelper.func_76128_c(thePlayer.field_70165_t), 0, MathHelper.func_76128_c(thePlayer.field_70161_v))).field_76791_y;
			// Keeps only the first space-separated token of field_71426_K.
			String fpsText = "FPS: " + mc.field_71426_K.split(" ")[0];
			String arrowsText = "Arrows: " + Integer.toString(arrows);
			String itemText = "Item: " + itemname + (durability > 0 ? " - " + Integer.toString(durability):"");
			String coordsText = "Coords: " + MathHelper.func_76128_c(thePlayer.field_70165_t) + ", " +
					MathHelper.func_76128_c(thePlayer.field_70163_u) + ", " + MathHelper.func_76128_c(thePlayer.field_70161_v);
			String expLevel = "EXP: " + thePlayer.field_71067_cb;
			
			String checkText = "";
			// Draw the strings to the screen

			ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			int scaledWidth = sr.func_78326_a();
			int scaledHeight = sr.func_78328_b();
			int ofs = 0;
			// Line step is fontheight/scal: 10 with big text, or 10/1.42, about 7, in small mode,
			// which fits drawInfo's 0.7 text scale (10 × 0.7 = 7).
			double scal = Static.bigtext?1:1.42;
			int fontheight = 10;
			int x = 0;
			int y = 0;
			// Positions 0 and 1 are top corners, 2 and 3 bottom corners; odd positions anchor at
			// the right edge (x = scaledWidth) and draw text leftward from there.
			boolean topAligned = Static.position == 0 || Static.position == 1;
			if (Static.position == 0) {
				x = 2;
				y = 2;
			}
			if (Static.position == 1) {
				x = scaledWidth;
				y = 2;
			}
			if (Static.position == 2) {
				x = 2;
				y = scaledHeight-16;
			}
			if (Static.position == 3) {
				x = scaledWidth;
				y = scaledHeight-16;
			}
			
			hudValues.put(1, new HUDValue("showcoords", coordsText, 255, 255, 255));
			hudValues.put(2, new HUDValue("showitemdamage", itemText, 255, 255, 255));
			hudValues.put(3, new HUDValue("showbiome", biomeText, 255, 255, 255));
			hudValues.put(4, new HUDValue("showtime", timeText, 255, 255, 255));
			hudValues.put(5, new HUDValue("showday", dayText, 255, 255, 255));
			hudValues.put(6, new HUDValue("showlightlevel", lightLevelText, 255, 255, 255));
			hudValues.put(7, new HUDValue("showarrowcount", arrowsText, 255, 255, 255));
			hudValues.put(8, new HUDValue("showfps", fpsText, 255, 255, 255));
			hudValues.put(9, new HUDValue("showexp", expLevel, 255, 255, 255));


			for (HUDValue hudValue : hudValues.values()) {
				if (hudValue.isEnabled()) {
					// Each drawn line post-increments ofs, so top-aligned lines move down and
					// bottom-aligned lines stack upward from y; disabled values take no slot.
					drawInfo(mc, hudValue.getText(), x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), hudValue.getRed(), hudValue.getGreen(), hudValue.getBlue());
				}
			}

			if(Static.getBooleanOption("showarmorinfo")) {
				// The "Armor Info:" header shows only if func_70658_aO() is positive, but each
				// worn piece below is listed either way, adding two lines: its name and its
				// remaining durability.
				if(thePlayer.func_70658_aO() > 0)
					drawInfo(mc, "Armor Info:", x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), 255, 255, 255);
				for (int i = 3; i >= 0; i--)
				{
					if(thePlayer.func_82169_q(i) != null)
					{
						ItemStack stack = thePlayer.func_82169_q(i);
						checkText = " * " + stack.func_82840_a(thePlayer, false).get(0);
						drawInfo(mc, checkText, x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), 255, 255, 255);
						checkText = "    - durability: " + (stack.func_77958_k() - stack.func_77952_i() + 1) + " ";
						drawInfo(mc, checkText, x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), 255, 255, 255);
					}
				}
			}
			
			Collection collection = mc.field_71439_g.func_70651_bq();
			if (!collection.isEmpty() && Static.getBooleanOption("showdebuffs")) {
				drawInfo(mc, "Debuffs:", x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), 255, 255, 255);
				for (Object aCollection : thePlayer.func_70651_bq()) {
					PotionEffect potionEffect = (PotionEffect) aCollection;
					Potion potionType = Potion.field_76425_a[potionEffect.func_76456_a()];
					String potionName = StatCollector.func_74838_a(potionType.func_76393_a());

					// Amplifiers 1 to 3 become II to IV; 0 and higher values get no suffix.
					if (potionEffect.func_76458_c() == 1) {
						potionName = potionName + " II";
					} else if (potionEffect.func_76458_c() == 2) {
						potionName = potionName + " III";
					} else if (potionEffect.func_76458_c() == 3) {
						potionName = potionName + " IV";
					}
					String text = Potion.func_76389_a(potionEffect);
					String potionInfo = "   - " + potionName + ": " + text;
					drawInfo(mc, potionInfo, x, topAligned ? y + ofs++ * (fontheight / scal) : y - ofs++ * (fontheight / scal), 255, 255, 255);
				}
			}
		}
	}
	
	private void drawInfo(Minecraft mc, String checkText, double x, double y, int r, int g, int b)
	{
		// Packs the channels into 0xRRGGBB. Example: 255, 128, 0 gives 0xFF8000.
		int color = (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
		GL11.glDisable(GL11.GL_LIGHTING);
		float scal = (Static.bigtext?1:0.7F);
		int ofs = 2;
		x -= ofs;
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// Translating to (x, y), scaling, then translating back scales the text around its anchor
		// point, so it shrinks toward that point instead of toward the screen origin.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, 0);
		GL11.glScalef(scal, scal, 1);
		GL11.glTranslatef((float) -x, (float) -y, 0);
		// Left positions draw at the original x, since ofs is taken off and added back, and always
		// in white. Right positions subtract the text width plus 4, so the text ends just inside
		// the right edge, and use the packed color.
		if(Static.position == 0 || Static.position == 2)
			mc.field_71466_p.func_175063_a(checkText, (int) x + ofs, (int) y, 0xFFFFFF);
		else if(Static.position == 1 || Static.position == 3)
			mc.field_71466_p.func_175063_a(checkText, (int) x - ofs - mc.field_71466_p.func_78256_a(checkText)-2, (int) y, color);
		GL11.glPopMatrix();
	}
}
