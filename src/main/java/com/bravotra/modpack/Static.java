/*
 * Global mutable state shared by the mod's classes: Minecraft handles, key bindings, display
 * toggles, colours, the configuration and the measure-point stack. Main's preInit and loadSettings
 * fill most fields, and the Renderer and other classes read them. The toggle helpers here write
 * through Settings, so they need Static.config to be loaded first.
 */
package com.bravotra.modpack;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Logger;

public class Static {
	public static final String GENERAL_SECTION = "General";
	
	/**
	 * A missing key reads as false, so the first toggle stores and returns true; only the config
	 * changes, not BooleanOptions.
	 */
	public static boolean toggleB(String setting) {
		boolean newValue = !Settings.getBoolean(setting, false);
		Settings.setBoolean(setting, newValue);
		return newValue;
	}
	
	public static void putBooleanOption(String key, boolean option) {
		BooleanOptions.put(key, option);
	}
	/**
	 * An absent key reads as false rather than throwing.
	 */
	public static boolean getBooleanOption(String key) {
		return BooleanOptions.containsKey(key) && BooleanOptions.get(key).booleanValue();
	}
	
	public static String VERSION = "b1.0.0";
	
	public static Renderer renderer;
	
	public static EntityPlayer plr = null;
	public static World world = null;
	
	/**
	 * Keyed by the string constants below and filled by Main.loadKeys.
	 */
	public static Map<String, KeyBinding> KeyBindings = new HashMap<String, KeyBinding>();
	public static String KeyMainMenu = "KeyMainMenu";
	public static String KeyNightVision = "KeyNightVision";
	public static String KeyMeasurePointsUndo = "KeyMeasurePointsUndo";
	public static String KeyMeasurePointsClear = "KeyMeasurePointsClear";
	public static String KeyMoreInfoMenu = "KeyMoreInfoMenu";
	public static String KeyMoreInfo2Menu = "KeyMoreInfo2Menu";
	public static String KeyUtilitiesMenu = "KeyUtilitiesMenu";
	public static String KeyHallowVision = "KeyHallowVision";
	public static boolean keypressed = false;
	public static boolean disableMenuHotKeys;
	public static boolean nvlight = false;
	public static boolean hvdark = false;
	
	public static boolean clock12h = false;
	public static boolean bigtext = false;
	public static int position;

	private static Map<String, Boolean> BooleanOptions = new HashMap<String, Boolean>();
	public static int renderWidth;
	public static int renderHeight;
	
	public static boolean guiopen;
	
	/**
	 * A boxed Boolean, null until preInit sets it to false.
	 */
	public static Boolean pingdelayed;
	public static long pingSystemTime = System.currentTimeMillis();
	
	/**
	 * Order matters: Renderer pairs each point with the one pushed before it for its arrows,
	 * labels and joining lines.
	 */
	public static Stack<BlockPos> measures = new Stack<BlockPos>();
	public static Item mesitem = Items.field_151055_y;
	
	public static String prefix = "[Sample's modpack] ";
	public static Logger logger;
	public static String KeyMainOptionsMenu = "KeyMainOptionsMenu";
	public static Minecraft mc;
	public static long defaultTime = 0;
	public static String modID = "bravotra";
	/**
	 * Null until preInit runs; every Settings call depends on it.
	 */
	public static Configuration config;
	
	//Config
	public static Colour measureColour;
	public static Colour textColour;
	public static Colour prefixColour;
	public static String delimiter;
	public static Colour delimiterColour;
}
