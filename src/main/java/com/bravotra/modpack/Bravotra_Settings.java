/*
 * Static helpers that read and write named values in the general section of the shared Forge
 * configuration held in Static.config. Each call looks up the property, creating it with the given
 * value if it is absent, and saves the configuration afterwards, so every read or write is
 * persisted at once.
 */
package com.bravotra.modpack;

import net.minecraftforge.common.config.Property;

public class Bravotra_Settings {
	
	public static boolean getBoolean(String id, boolean defaultValue){
		
		boolean returnValue = defaultValue;
		Property property = Static.config.get(Static.GENERAL_SECTION, id, defaultValue);
		returnValue = property.getBoolean(defaultValue);
		Static.config.save();
		return returnValue;
		
	}
	
	public static void setBoolean(String id, boolean value){
		
		Property property = Static.config.get(Static.GENERAL_SECTION, id, value);
		property.set(value);
		Static.config.save();
		
	}
	
	public static int getInteger(String id, int defaultValue){
		
		int returnValue = defaultValue;
		Property property = Static.config.get(Static.GENERAL_SECTION, id, defaultValue);
		returnValue = property.getInt();
		Static.config.save();
		return returnValue;
		
	}
	
	public static void setInteger(String id, int value){
		
		Property property = Static.config.get(Static.GENERAL_SECTION, id, value);
		property.set(value);
		Static.config.save();
		
	}
	
	public static String getString(String id, int defaultValue){
		
		String returnValue = "";
		// The property is registered with an int default, so a missing entry with default 5 is
		// created and read back as the text "5".
		Property property = Static.config.get(Static.GENERAL_SECTION, id, defaultValue);
		returnValue = property.getString();
		Static.config.save();
		return returnValue;
		
	}
	
	public static void setString(String id, int value){
		
		Property property = Static.config.get(Static.GENERAL_SECTION, id, value);
		property.set(value);
		Static.config.save();
		
	}
	
	
	
	
}
