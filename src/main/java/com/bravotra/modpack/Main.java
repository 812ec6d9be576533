/*
 * Turns the mod into a client-only feature set: on a dedicated server every lifecycle handler
 * returns early, apart from the proxy's registerRenderers call. On the client, preInit loads the
 * configuration into Static.config, captures the Minecraft instance and player, and then builds
 * the key bindings and copies settings into Static fields; both steps read through Settings, so
 * they must follow the config load. The init step creates the shared Renderer, and postInit
 * registers EventHandler and HUD on the Forge event bus. The static vision toggles share the
 * Static.hvdark and Static.nvlight flags and write the same field_74333_Y option.
 */
package com.bravotra.modpack;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Keyboard;

@Mod(modid = "bravotra", name = "Bravotra Modpack", version = "1.0.0", acceptedMinecraftVersions = "[1.8]")
public class Main {
	/**
	 * Forge fills this from the mod id; preInit also assigns it, so it is set even before
	 * injection would be relied on.
	 */
	@Mod.Instance("bravotra")
	public static Main instance;

	/**
	 * Forge picks ClientProxy or CommonProxy by side when it loads the mod, so proxy is never
	 * chosen at runtime here.
	 */
	@SidedProxy(clientSide = "com.bravotra.modpack.ClientProxy", serverSide = "com.bravotra.modpack.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// A dedicated server has none of the client's classes, and none of the mod runs there.
		if (event.getSide().isServer())
			return;
		Static.logger = FMLLog.getLogger();

		// Initialise the configs
		Static.config = new Configuration(event.getSuggestedConfigurationFile());
		// The load must come before loadKeys and loadSettings, because every Settings call reads
		// and saves Static.config.
		Static.config.load();
		Static.pingdelayed = false;
		Static.pingSystemTime = System.currentTimeMillis();
		Static.mc = Minecraft.func_71410_x();
		// field_71439_g can still be null this early; each vision toggle re-reads it when
		// Static.plr is null.
		Static.plr = Static.mc.field_71439_g;
		Main.instance = this;
		this.loadKeys();
		this.loadSettings();
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {
		// This runs before the side check, so the proxy call happens on the server too.
		this.proxy.registerRenderers();
		if (event.getSide().isServer())
			return;
		// Static.renderer stays null on a dedicated server because of the early return above.
		Static.renderer = new Renderer(Static.mc);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		if (event.getSide().isServer())
			return;
		// Registering in postInit means the handlers only start after preInit has filled Static
		// and init has built the Renderer.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		MinecraftForge.EVENT_BUS.register(new HUD());
	}

	/**
	 * The first call saves field_72820_D into Static.defaultTime, sets hvdark, clears nvlight,
	 * writes -1.5F to the option and plays a sound. The func_72877_b(14000L) call below sits
	 * outside the flag check, so it runs on every call, even when the mode is already on.
	 */
	public static void enableHallowVision(){
		if(!Static.hvdark){
			Static.defaultTime = Static.mc.field_71441_e.func_72820_D();
			Static.hvdark = true;
			Static.nvlight = false;
			Static.mc.field_71474_y.field_74333_Y = -1.5F;
			
			// Falls back to the current field_71439_g when preInit captured no player, so the
			// sound call has a target once one exists.
			if( Static.plr == null )
				Static.plr = Static.mc.field_71439_g;
			Static.plr.func_85030_a("gui.button.press", 1.0F, 1.0F);
		}
		
		Static.mc.field_71441_e.func_72877_b(14000L);
	}

	public static void disableHallowVision(){
		if(Static.hvdark){
			Static.hvdark =  false;
			Static.mc.field_71474_y.field_74333_Y = 1.0F;
			
			if( Static.plr == null )
				Static.plr = Static.mc.field_71439_g;
			Static.plr.func_85030_a("gui.button.press", 1.0F, 1.0F);
		}
	}

	/**
	 * Enabling this clears hvdark, so only one of the two modes is flagged at a time; the option
	 * jumps to 15.0F.
	 */
	public static void enableNightVision(){
		if(!Static.nvlight){
			Static.nvlight = true;
			Static.hvdark =  false;
			Static.mc.field_71474_y.field_74333_Y = 15.0F;
			
			if( Static.plr == null )
				Static.plr = Static.mc.field_71439_g;
			Static.plr.func_85030_a("gui.button.press", 1.0F, 1.0F);
		}
	}

	/**
	 * Only acts while nvlight is set, so a repeated disable plays no sound and leaves the option
	 * alone.
	 */
	public static void disableNightVision(){
		if(Static.nvlight){
			Static.nvlight = false;
			Static.mc.field_71474_y.field_74333_Y = 1.0F;
			
			if( Static.plr == null )
				Static.plr = Static.mc.field_71439_g;
			Static.plr.func_85030_a("gui.button.press", 1.0F, 1.0F);
		}
	}

	/**
	 * Each binding is stored under a Static key-name constant. Its key code comes from config, or
	 * from the LWJGL default given here when the entry is absent; Settings then writes that
	 * default into the config file.
	 */
	public static void loadKeys() {
		Static.KeyBindings.put(Static.KeyMainMenu, new KeyBinding(Settings.getInteger("main.menukey", Keyboard.KEY_Y), "main.menukey"));
		Static.KeyBindings.put(Static.KeyMoreInfoMenu, new KeyBinding(Settings.getInteger("main.moreinfo", Keyboard.KEY_Z), "main.moreinfo"));
		Static.KeyBindings.put(Static.KeyMoreInfo2Menu, new KeyBinding(Settings.getInteger("main.moreinfo2", Keyboard.KEY_X), "main.moreinfo2"));
		Static.KeyBindings.put(Static.KeyUtilitiesMenu, new KeyBinding(Settings.getInteger("main.utilities", Keyboard.KEY_B), "main.utilities"));
		Static.KeyBindings.put(Static.KeyMainOptionsMenu, new KeyBinding(Settings.getInteger("main.options", Keyboard.KEY_M), "main.options"));
		Static.KeyBindings.put(Static.KeyNightVision, new KeyBinding(Settings.getInteger("cheat.nightvisionkey", Keyboard.KEY_N), "cheat.nightvisionkey"));
		Static.KeyBindings.put(Static.KeyHallowVision, new KeyBinding(Settings.getInteger("cheat.hallowvisionkey", Keyboard.KEY_B), "cheat.hallowvisionkey"));
		Static.KeyBindings.put(Static.KeyMeasurePointsUndo, new KeyBinding(Settings.getInteger("measures.keyundo", Keyboard.KEY_LSHIFT), "measures.keyundo"));
		Static.KeyBindings.put(Static.KeyMeasurePointsClear, new KeyBinding(Settings.getInteger("measures.keyclear", Keyboard.KEY_LCONTROL), "measures.keyclear"));
	}
	
	/**
	 * Keys are lower-cased by Settings, so "utilities.measureColour" is stored as
	 * "utilities.measurecolour"; the "utiltities" keys are used exactly as spelled.
	 */
	private void loadSettings() {
		Static.mesitem = Items.field_151055_y;
		Static.renderWidth = Settings.getInteger("utiltities.renderwidth", 2);
		Static.renderHeight = Settings.getInteger("utiltities.renderheight", 1);
		
		//Colours
		Static.measureColour = Colour.getColour(Settings.getString("utilities.measureColour", "DARK_RED"));
		Static.prefixColour = Colour.getColour(Settings.getString("moreinfo.prefixColour", "GOLD"));
		Static.textColour = Colour.getColour(Settings.getString("moreinfo.textColour", "WHITE"));
		Static.delimiter = Settings.getString("moreinfo.delimiter", ":");
		Static.delimiterColour = Colour.getColour(Settings.getString("moreinfo.delimiterColour", "GRAY"));
		
		//Settings
		Static.disableMenuHotKeys = Settings.getBoolean("main.disableMenuHotKeys", true);
		Static.clock12h = Settings.getBoolean("moreinfo.clock12h", false);
		Static.bigtext = Settings.getBoolean("moreinfo.bigtext", false);
		

		// These go into Static's option map under short names, without the "moreinfo." prefix;
		// readers must use the short name, because getBooleanOption returns false for any name not
		// put here.
		Static.putBooleanOption("showday", Settings.getBoolean("moreinfo.showday", true));
		Static.putBooleanOption("showtime", Settings.getBoolean("moreinfo.showtime", true));
		Static.putBooleanOption("showfps", Settings.getBoolean("moreinfo.showfps", false));
		Static.putBooleanOption("showlightlevel", Settings.getBoolean("moreinfo.showlightlevel", false));
		Static.putBooleanOption("showbiome", Settings.getBoolean("moreinfo.showbiome", false));
		Static.putBooleanOption("showarrowcount", Settings.getBoolean("moreinfo.showarrowcount", true));
		Static.putBooleanOption("showitemdamage", Settings.getBoolean("moreinfo.showitemdamage", true));
		Static.putBooleanOption("showarmorinfo", Settings.getBoolean("moreinfo.showarmorinfo", true));
		
		Static.putBooleanOption("showcoords", Settings.getBoolean("moreinfo.showcoords", true));
		Static.putBooleanOption("showdebuffs", Settings.getBoolean("moreinfo.showdebuffs", true));
		Static.putBooleanOption("showserverinfo", Settings.getBoolean("moreinfo.showserverinfo", true));
		Static.putBooleanOption("showexp", Settings.getBoolean("moreinfo.showexp", true));
		Static.putBooleanOption("showentities", Settings.getBoolean("moreinfo.showentities", true));
		Static.putBooleanOption("players", Settings.getBoolean("moreinfo.players", true));
		Static.putBooleanOption("serverip", Settings.getBoolean("moreinfo.serverip", true));
	}
}
