// Stand-in for the Minecraft 1.8 game client: plain state that the mod reads, and what the game does
// around it (showing screens, frames, keys, clicks, entering a world). It draws nothing.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.input.Keyboard;

public class Minecraft {
	private static Minecraft instance;
	private static final Deque<Long> frameTimes = new ArrayDeque<Long>();

	public final File gameDir;
	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public RenderGlobal field_71438_f = new RenderGlobal(this);
	public Object field_71460_t;
	public GuiIngame field_71456_v = new GuiIngame();
	public String field_71426_K = "";
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private RenderManager renderManager = new RenderManager();
	private TextureManager textureManager = new TextureManager();
	private ServerData serverData;

	public Minecraft(File gameDir) {
		this.gameDir = gameDir;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	/**
	 * This counts frames drawn in the last second, recomputed each frame. The game updates its
	 * count once a second.
	 */
	public static int func_175610_ah() {
		return frameTimes.size();
	}

	public boolean func_71356_B() {
		return field_71441_e != null && serverData == null;
	}

	public ServerData func_147104_D() {
		return serverData;
	}

	public Entity func_175606_aa() {
		return field_71439_g;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/**
	 * Closes the open screen, then opens the new one at the scaled screen size; null leaves none open.
	 */
	public void func_147108_a(GuiScreen screen) {
		// The game also posts Forge's GuiOpenEvent first, and shows its main menu for null when no
		// world is loaded; this stub does neither.
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution size = new ScaledResolution(this, field_71443_c, field_71440_d);
			screen.init(this, size.func_78326_a(), size.func_78328_b());
		}
	}

	/**
	 * Enters a new world with a new player at 0, 64, 0: single player saved under saves/name, or on
	 * the server at serverAddress when that is given (nothing connects). Its first frame follows.
	 */
	public void enterWorld(String name, String serverAddress) {
		field_71441_e = new World();
		field_71439_g = new EntityPlayerSP();
		field_71439_g.moveTo(0, 64, 0);
		field_71441_e.entities.add(field_71439_g);
		serverData = serverAddress == null ? null : new ServerData(serverAddress);
		DimensionManager.saveRoot = serverAddress == null ? new File(gameDir, "saves/" + name) : null;
		if (DimensionManager.saveRoot != null)
			DimensionManager.saveRoot.mkdirs();
		frame();
	}

	/**
	 * One frame: the world, the overlay (Pre, then Post), then the open screen.
	 */
	public void frame() {
		long now = System.currentTimeMillis();
		frameTimes.addLast(now);
		while (now - frameTimes.peekFirst() >= 1000)
			frameTimes.removeFirst();
		field_71426_K = frameTimes.size() + " fps, 0 chunk updates";
		field_71466_p.drawn.clear();
		if (field_71441_e != null) {
			field_71460_t = this;
			renderManager.field_78730_l = field_71439_g.field_70165_t;
			renderManager.field_78731_m = field_71439_g.field_70163_u;
			renderManager.field_78728_n = field_71439_g.field_70161_v;
			renderManager.field_78734_h = field_71439_g;
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.EXPERIENCE));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.EXPERIENCE));
		}
		if (field_71462_r != null)
			field_71462_r.func_73863_a(0, 0, 1.0F);
	}

	/**
	 * A key event: a press goes to the open screen; with none open, a frame follows.
	 */
	public void key(int key, char character, boolean pressed) throws IOException {
		Keyboard.event(key, character, pressed);
		if (field_71462_r != null)
			field_71462_r.keyTyped();
		else
			frame();
	}

	public void interact(PlayerInteractEvent.Action action, BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_71439_g, action, pos));
	}
}
