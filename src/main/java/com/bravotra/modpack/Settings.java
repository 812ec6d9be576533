/*
 * Reads and writes values in the "General" section of Static.config, lower-casing every key, and
 * saves the file after each call, getters included. A getter whose key is missing creates it with
 * the given default, so the first read of every setting adds it to the file. Static.config must be
 * loaded (preInit) before any call, or these throw.
 */
package com.bravotra.modpack;

import net.minecraftforge.common.config.Property;

public class Settings {
	public static boolean getBoolean(String key, boolean defaultValue) {
		boolean returnValue = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), defaultValue).getBoolean(defaultValue);
		Static.config.save();
		return returnValue;
	}
	
	public static void setBoolean(String key, boolean value) {
		Property property = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), value);
		property.set(value);
		Static.config.save();
	}
	
	/**
	 * getInt() is called without a fallback, so an entry that is not a valid integer yields
	 * Forge's own default rather than defaultValue.
	 */
	public static int getInteger(String key, int defaultValue) {
		int returnValue = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), defaultValue).getInt();
		Static.config.save();
		return returnValue;
	}
	
	public static void setInteger(String key, int value) {
		Property property = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), value);
		property.set(value);
		Static.config.save();
	}
	
	public static String getString(String key, String defaultValue) {
		String returnValue = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), defaultValue).getString();
		Static.config.save();
		return returnValue;
	}
	
	public static void setString(String key, String value) {
		Property property = Static.config.get(Static.GENERAL_SECTION, key.toLowerCase(), value);
		property.set(value);
		Static.config.save();
	}
}
