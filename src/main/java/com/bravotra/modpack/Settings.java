package com.bravotra.modpack;

import net.minecraftforge.common.config.Property;

/**
 * All keys are lowercased and kept in the "General" section. Every get or set saves the file, so
 * reading a missing key writes its default.
 */
public class Settings {
	public static boolean getBoolean(String s, boolean defaultValue) {
		boolean returnValue = Static.config.get("General", s.toLowerCase(), defaultValue).getBoolean(defaultValue);
		Static.config.save();
		return returnValue;
	}
	
	public static void setBoolean(String s, boolean defaultValue) {
		Property returnValue = Static.config.get("General", s.toLowerCase(), defaultValue);
		returnValue.set(defaultValue);
		Static.config.save();
	}
	
	public static int getInteger(String s, int defaultValue) {
		int returnValue = Static.config.get("General", s.toLowerCase(), defaultValue).getInt();
		Static.config.save();
		return returnValue;
	}
	
	public static void setInteger(String s, int defaultValue) {
		Property returnValue = Static.config.get("General", s.toLowerCase(), defaultValue);
		returnValue.set(defaultValue);
		Static.config.save();
	}
	
	public static String getString(String s, String defaultValue) {
		String returnValue = Static.config.get("General", s.toLowerCase(), defaultValue).getString();
		Static.config.save();
		return returnValue;
	}
	
	public static void setString(String s, String defaultValue) {
		Property returnValue = Static.config.get("General", s.toLowerCase(), defaultValue);
		returnValue.set(defaultValue);
		Static.config.save();
	}
}
