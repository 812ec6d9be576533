/*
 * Drives the client from text commands: main sets up the world and reads lines until end of input
 * or quit, and play dispatches each line on its first word. A command becomes a key, click or
 * block call, or a direct edit of player or world state, and print dumps what the next frame drew.
 * A bad or missing number throws into the one catch in main, so a typo skips just that line.
 */
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import com.bravotra.modpack.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.input.Keyboard;

/**
 * Loads the mod into the stand-in game with the game folder run/, enters a world (on the server
 * given as the first argument, else single player) holding a stick and two stacks of arrows, then
 * plays one command a line from standard input. After each command the game draws a frame, which
 * is printed a row a line as [colour]text, with the open screen's buttons.
 */
public class Play {
	public static void main(String[] args) throws Exception {
		Minecraft mc = Loader.load(Main.class, new File("run"));
		mc.enterWorld("World", args.length > 0 ? args[0] : null);
		ItemStack[] inventory = mc.field_71439_g.field_71071_by.field_70462_a;
		inventory[0] = new ItemStack(Items.field_151055_y, 1, 0);
		inventory[1] = new ItemStack(Items.field_151032_g, 64, 0);
		inventory[2] = new ItemStack(Items.field_151032_g, 16, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("== " + line);
			try {
				play(mc, line);
				mc.frame();
				print(mc);
			} catch (NumberFormatException | IndexOutOfBoundsException e) {
				System.out.println("bad number or missing argument: " + line);
			}
		}
	}

	private static void play(Minecraft mc, String line) throws Exception {
		// Splitting on runs of whitespace after trimming puts the command in words[0] and its
		// arguments from words[1] on.
		String[] words = line.trim().split("\\s+");
		EntityPlayer player = mc.field_71439_g;
		switch (words[0]) {
		// key sends a press and then a release; down and up send one half each, so a modifier such
		// as 42 can be held across later commands.
		case "key": key(mc, number(words, 1), true); key(mc, number(words, 1), false); break;
		case "down": key(mc, number(words, 1), true); break;
		case "up": key(mc, number(words, 1), false); break;
		case "click": click(mc, number(words, 1)); break;
		case "type":
			// Sends the text after "type" and one separator as characters with key code 0; a bare
			// "type" makes substring run past the end, which main reports.
			for (char character : line.substring(line.indexOf("type") + 5).toCharArray()) {
				mc.key(0, character, true);
				mc.key(0, character, false);
			}
			break;
		case "use": mc.interact(words.length > 1 ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, words.length > 1 ? pos(words) : null); break;
		case "hit": mc.interact(Action.LEFT_CLICK_BLOCK, pos(words)); break;
		case "slot": player.field_71071_by.currentItem = number(words, 1); break;
		// Arguments are slot, name, count, damage and max damage, as in "give 5 pickaxe 1 40 250";
		// max damage is parsed even for stick and arrow.
		case "give": player.field_71071_by.field_70462_a[number(words, 1)] = new ItemStack(item(words[2], number(words, 5)), number(words, 3), number(words, 4)); break;
		case "wear": player.field_71071_by.armour[number(words, 1)] = new ItemStack(item(words[2], number(words, 4)), 1, number(words, 3)); break;
		case "effect":
			// Arguments are potion id, amplifier and duration in ticks, so "effect 19 1 400" is
			// amplifier 1 for 400 ticks; an id with no potion is rethrown as a bad number.
			if (Potion.field_76425_a[number(words, 1)] == null)
				throw new NumberFormatException();
			player.func_70690_d(new PotionEffect(number(words, 1), number(words, 3), number(words, 2)));
			break;
		case "time": mc.field_71441_e.func_72877_b(Long.parseLong(words[1])); break;
		case "move": player.moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])); break;
		case "wait": Thread.sleep(Long.parseLong(words[1])); break;
		case "frame": break;
		default: System.out.println("unknown command: " + words[0]);
		}
	}

	private static int number(String[] words, int index) {
		return Integer.parseInt(words[index]);
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(number(words, 1), number(words, 2), number(words, 3));
	}

	private static Item item(String name, int maxDamage) {
		if (name.equalsIgnoreCase("stick"))
			return Items.field_151055_y;
		return name.equalsIgnoreCase("arrow") ? Items.field_151032_g : new Item(name, maxDamage);
	}

	/**
	 * A key with a one-letter name types that letter.
	 */
	private static void key(Minecraft mc, int key, boolean pressed) throws Exception {
		// LWJGL names keys by code: 30 is "A" and is sent as 'a', while 28 is "RETURN" and sends
		// character 0.
		String name = Keyboard.getKeyName(key);
		mc.key(key, name != null && name.length() == 1 ? Character.toLowerCase(name.charAt(0)) : 0, pressed);
	}

	private static void click(Minecraft mc, int id) throws Exception {
		if (mc.field_71462_r != null) {
			// Clicks the centre of the matching button so the screen's own hit test finds it, and
			// a disabled button ignores the click.
			for (GuiButton button : mc.field_71462_r.getButtons()) {
				if (button.field_146127_k == id) {
					mc.field_71462_r.click(button.x + button.width / 2, button.y + button.height / 2);
					return;
				}
			}
		}
		System.out.println("no button " + id + " on the screen");
	}

	private static void print(Minecraft mc) {
		StringBuilder row = new StringBuilder();
		float y = Float.NaN;
		for (FontRenderer.Text text : mc.field_71466_p.drawn) {
			// Pieces that share a height join one row, and a change of height prints that row; NaN
			// equals no height, so no empty row comes first.
			if (text.y != y && row.length() > 0) {
				System.out.println(row);
				row.setLength(0);
			}
			y = text.y;
			// Only the low 24 bits print, so 0xFFFFAA00 shows as [FFAA00].
			row.append(String.format("[%06X]%s", text.colour & 0xFFFFFF, text.text));
		}
		if (row.length() > 0)
			System.out.println(row);
		if (mc.field_71462_r != null)
			for (GuiButton button : mc.field_71462_r.getButtons())
				System.out.println("  button " + button.field_146127_k + " \"" + button.field_146126_j + "\"" + (button.field_146124_l ? "" : " disabled"));
	}
}
