// Stand-in for Forge (FML): hands out the game's log4j logger (log4j's simple logger, to standard error).
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static final Logger logger = LogManager.getLogger("FML");

	public static Logger getLogger() {
		return logger;
	}
}
