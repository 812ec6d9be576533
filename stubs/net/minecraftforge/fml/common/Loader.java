// Stand-in for Forge (FML): starts the game client with a game folder and loads one @Mod class into
// it, as Forge does: the instance, its @Mod.Instance and @SidedProxy fields (the client side's
// class), then its @Mod.EventHandler methods for preInit, init and postInit in that order.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Loader {
	public static Minecraft load(Class<?> modClass, File gameDir) throws Exception {
		Minecraft mc = new Minecraft(gameDir);
		MinecraftForge.EVENT_BUS = new EventBus();
		String modid = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			// A field naming another mod's id stays null here, where Forge fills it with that
			// mod's instance.
			if (instance != null && instance.value().equals(modid))
				field.set(mod, mod);
			if (proxy != null)
				field.set(mod, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
		}
		Object[] events = { new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")),
				new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events)
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
		return mc;
	}
}
