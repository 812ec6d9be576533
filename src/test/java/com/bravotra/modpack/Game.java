package com.bravotra.modpack;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod through the stand-in loader in a fresh game folder, enters a single-player world
 * holding a stick, and plays it as the example does.
 */
public abstract class Game {
	/**
	 * A fresh folder per test, so a config that one test saves never reaches the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Minecraft mc;

	@Before
	public void start() throws Exception {
		// Points are static and outlive a game; restart() keeps them.
		Static.measures.clear();
		restart();
	}

	protected void restart() throws Exception {
		// Reloads in the same folder, so settings saved before are read back.
		mc = Loader.load(Main.class, folder.getRoot());
		mc.enterWorld("World", null);
		mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151055_y, 1, 0);
	}

	protected void key(int key) throws IOException {
		// Text fields refuse character 0, so these keys type nothing.
		mc.key(key, '\0', true);
		mc.key(key, '\0', false);
	}

	protected void click(int id) throws IOException {
		GuiButton button = button(id);
		// A disabled button at its centre is silently not pressed.
		mc.field_71462_r.click(button.x + button.width / 2, button.y + button.height / 2);
	}

	protected GuiButton button(int id) {
		for (GuiButton button : mc.field_71462_r.getButtons())
			if (button.field_146127_k == id)
				return button;
		throw new AssertionError("no button " + id);
	}

	/**
	 * Right-clicks a block once the last click is over 100 ms old.
	 */
	protected void use(int x, int y, int z) throws InterruptedException {
		Thread.sleep(110);
		mc.interact(PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, new BlockPos(x, y, z));
	}

	/**
	 * Draws a frame and gives what it drew.
	 */
	protected List<FontRenderer.Text> drawn() {
		mc.frame();
		return mc.field_71466_p.drawn;
	}

	/**
	 * Draws a frame and gives its text, the pieces at one height joined into a row.
	 */
	protected List<String> rows() {
		List<String> rows = new ArrayList<String>();
		float y = Float.NaN;
		for (FontRenderer.Text text : drawn()) {
			// NaN matches no height, so the first piece starts a row. Pieces then join with no
			// separator.
			if (text.y == y)
				rows.set(rows.size() - 1, rows.get(rows.size() - 1) + text.text);
			else
				rows.add(text.text);
			y = text.y;
		}
		return rows;
	}

	protected String config() throws IOException {
		return new String(Files.readAllBytes(new File(folder.getRoot(), "config/bravotra.cfg").toPath()), StandardCharsets.UTF_8);
	}
}
