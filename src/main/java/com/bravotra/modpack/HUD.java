/*
 * Draws a top-left text overlay of player and world information, and handles hotkeys for menus and
 * two vision modes. On the experience-bar overlay event, onTickInGame first draws through
 * renderMod. It then opens a Menu when a bound key is pressed and no screen is open, applies night
 * or hallow vision, and flips those flags on their toggle keys. renderMod rebuilds the hudValues
 * map every frame, keyed by display order, and draws each enabled entry's label/value pairs as
 * lines. Static.renderer is created lazily in onTickInGame and draws after the world in
 * onRenderWorld.
 */
package com.bravotra.modpack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import scala.Tuple2;

public class HUD extends Gui {

    public static boolean light = false;
    /**
     * Hallow vision flag; changed only by the toggle key in onTickInGame.
     */
    private static boolean dark = false;
    /**
     * Latch so that holding the night vision key flips the flag once; a key-release event clears
     * it, and darkpressed works the same way.
     */
    private boolean lightpressed = false;
    private World w = null;
    private boolean darkpressed = false;
    /**
     * The TreeMap iterates keys in ascending order, so slots 1–15 draw before armour at 50 and
     * effects at 51. Entries stay in the map between frames and are overwritten each frame.
     */
    private Map<Integer, HUDValue> hudValues = new TreeMap<Integer, HUDValue>();

    @SubscribeEvent
    public void onRenderWorld(RenderWorldLastEvent event) {
        Static.renderer.renderECC(event.partialTicks);
    }

    @SubscribeEvent
    public void onRenderExperienceBar(RenderGameOverlayEvent event) {
        // Only the non-cancelable experience-bar event passes, so the overlay draws once per frame
        // rather than once per element and phase.
        if (event.isCancelable() || event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
            return;
        }
        onTickInGame();

    }

    /**
     * Every path returns true, so the result tells callers nothing.
     */
    public boolean onTickInGame() {

        // renderMod reads Static.world, which is only refreshed on the next line, so each frame
        // draws with the world stored by the previous call.
        renderMod(Static.mc);

        Static.world = Static.mc.field_71441_e;
        if (Static.mc.field_71462_r == null) {
            // getEventKeyState reports whether the latest LWJGL key event was a press; a release
            // clears Static.keypressed.
            if (Keyboard.getEventKeyState()) {
                // The main menu key is tested outside the disableMenuHotKeys gate, so it still
                // works when the other menu hotkeys are off.
                if (Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMainMenu).getKey() &&
                        !Static.keypressed) {
                    Static.mc.func_147108_a(new Menu(Menu.MAIN));
                }
                if (!Static.disableMenuHotKeys) {
                    if (Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMoreInfoMenu).getKey() &&
                            !Static.keypressed) {
                        Static.mc.func_147108_a(new Menu(Menu.MOREINFO));
                    } else if (Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMoreInfo2Menu).getKey() &&
                            !Static.keypressed) {
                        Static.mc.func_147108_a(new Menu(Menu.MOREINFO2));
                    } else if (Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyUtilitiesMenu).getKey() &&
                            !Static.keypressed) {
                        Static.mc.func_147108_a(new Menu(Menu.UTILITIES));
                    } else if (Keyboard.getEventKey() == Static.KeyBindings.get(Static.KeyMainOptionsMenu).getKey() &&
                            !Static.keypressed) {
                        Static.mc.func_147108_a(new Menu(Menu.MAINOPTIONS));
                    }
                }
            } else {
                Static.keypressed = false;
            }
        }
        // onRenderWorld uses this instance.
        if (Static.renderer == null) {
            Static.renderer = new Renderer(Static.mc);
        }

        // Enable or disable is applied on every call, not only when a flag changes. The flags are
        // read before the toggles below, so a toggle takes effect on the next call.
        if (light) {
            Main.enableNightVision();
        } else {
            Main.disableNightVision();
        }
        if (dark) {
            Main.enableHallowVision();
        } else {
            Main.disableHallowVision();
        }


        // Stops only when the client world, player and stored world are all null; vision state has
        // already been applied above.
        if (Static.mc.field_71441_e == null && Static.plr == null && Static.world == null) {
            return true;
        }
        if (w == null)
            w = Static.mc.field_71441_e;
        if (Static.mc.field_71441_e != w) {
            w = Static.mc.field_71441_e;
        }
        // Vision toggles are ignored while any screen, chat included, is open.
        if (Static.mc.field_71462_r != null)
            return true;




        // Any key press event lets isKeyDown test the toggle keys.
        if(Keyboard.getEventKeyState()) {
            if (Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyNightVision).getKey()) && !lightpressed) {
                // Toggling either mode clears the other, so these keys never leave both flags on.
                light = !light;
                dark = false;
                lightpressed = true;
            } else if (Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyHallowVision).getKey()) && !darkpressed) {
                light = false;
                dark = !dark;
                darkpressed = true;
            }
        }
        else {
            darkpressed = false;
            lightpressed = false;
            Static.keypressed = false;
        }
        // This always stores false, since the method already returned when a screen was open.
        Static.guiopen = Static.mc.field_71462_r != null;
        
        
		return true;
    }


    public void renderMod(Minecraft minecraft) {
        // Builds and draws only while the game-settings flag field_74330_P is off, and only when
        // no screen or the chat screen is open.
        if (!minecraft.field_71474_y.field_74330_P && ((minecraft.field_71462_r instanceof GuiChat) || minecraft.field_71462_r == null)) {
            if (Static.world != null) {
                EntityPlayerSP thePlayer = minecraft.field_71439_g;
                long time = Static.world.func_72820_D();
                // Day count starts at 1: tick 30000 gives 30000/24000 + 1 = 2.
                int days = (int) ((time / 24000L) + 1L);
                // Each hour is 1000 ticks, offset by 6 so tick 0 reads 06:00; tick 18500 gives 18
                // + 6 = 24, which wraps below to 0.
                int hours = (int) (((time / 1000L % 24L) + 6L));
                if (hours > 23) {
                    hours = hours - 24;
                }

                // Minutes come from the tick remainder within the hour: 18500 % 24000 % 1000 =
                // 500, and 500/1000*60 = 30. The float keeps the division from truncating to 0.
                float minuteFraction = time % 24000;
                minuteFraction = minuteFraction % 1000;
                minuteFraction = minuteFraction / 1000 * 60;

                int arrowCount = 0;

                ItemStack[] mainInventory = thePlayer.field_71071_by.field_70462_a;
                // Adds the stack sizes of every stack in this array whose item is
                // Items.field_151032_g.
                for (ItemStack itemStack : mainInventory) {
                    if (itemStack != null && itemStack.func_77973_b() == Items.field_151032_g) {
                        arrowCount += itemStack.field_77994_a;
                    }
                }

                int durability = 0;
                String currentEquippedItemInfo;
                ItemStack currentEquippedItem = thePlayer.func_71045_bC();
                if (currentEquippedItem != null) {
                    // Remaining durability is max damage minus current damage, and only for items
                    // with a positive max; otherwise it stays 0, which hides the fraction on the
                    // Item line.
                    if (currentEquippedItem.func_77958_k() > 0) {
                        durability = currentEquippedItem.func_77958_k() - currentEquippedItem.func_77952_i();
                    }
                    // The label is the first tooltip line, then ':' and the damage value, for
                    // example "Bow:3".
                    currentEquippedItemInfo = currentEquippedItem.func_82840_a(thePlayer, false).get(0) + ":" + currentEquippedItem.func_77952_i();
                    if (currentEquippedItemInfo.equalsIgnoreCase("")) {
                        currentEquippedItemInfo = "Unnamed";
                    }
                } else {
                    currentEquippedItemInfo = "Hand";
                }
                String AmPm = "";
                if (Static.clock12h) {
                    AmPm = "AM";

                    // 12-hour conversion: 13 becomes 1 PM, 12 becomes 0 and then 12 PM, and 0
                    // becomes 12 AM.
                    if (hours >= 12) {
                        hours -= 12;
                        AmPm = "PM";
                    }

                    if (hours == 0) {
                        hours = 12;
                    }
                }
                
                // Biome position uses the x and z of the entity from func_175606_aa, with y taken
                // from the bottom of its bounding box.
                BlockPos blockpos = new BlockPos(Static.mc.func_175606_aa().field_70165_t,
				                                 Static.mc.func_175606_aa().func_174813_aQ().field_72338_b,
				                                 Static.mc.func_175606_aa().field_70161_v);
				String biome = "";
				
				// The chunk is read only when func_175667_e passes for that position; otherwise
				// the Biome line shows an empty value.
				if (Static.mc.field_71441_e != null && Static.mc.field_71441_e.func_175667_e(blockpos)) {
				      Chunk chunk = Static.mc.field_71441_e.func_175726_f(blockpos);
				      biome = chunk.func_177411_a(blockpos, Static.mc.field_71441_e.func_72959_q()).field_76791_y;
				}
                

                // Each fixed slot names the Static option that enables it and holds one
                // label/value pair.
                hudValues.put(1, new HUDValue("showcoords", Collections.singletonList(new Tuple2<String, String>("Coords", thePlayer.func_180425_c().func_177958_n() + ", " + thePlayer.func_180425_c().func_177956_o() + ", " + thePlayer.func_180425_c().func_177952_p()))));
                hudValues.put(2, new HUDValue("showitemdamage", Collections.singletonList(new Tuple2<String, String>("Item", currentEquippedItemInfo + ((durability > 0) ? " - " + Integer.toString(durability) + "/" + Integer.toString(currentEquippedItem.func_77958_k()) : "")))));
                hudValues.put(3, new HUDValue("showbiome", Collections.singletonList(new Tuple2<String, String>("Biome", biome))));
                // Hour and minute are zero-padded to two digits, with the suffix appended
                // directly: hour 6, minute 5 with 12-hour mode gives "06:05AM".
                hudValues.put(4, new HUDValue("showtime", Collections.singletonList(new Tuple2<String, String>("Time", ((Integer.toString(hours).length() == 1) ? "0" : "") + hours + ":" + ((Integer.toString((int) minuteFraction).length() == 1) ? "0" : "") + ((int) minuteFraction) + AmPm))));
                hudValues.put(5, new HUDValue("showday", Collections.singletonList(new Tuple2<String, String>("Day", Integer.toString(days)))));
                hudValues.put(6, new HUDValue("showlightlevel", Collections.singletonList(new Tuple2<String, String>("LightLevel", "" + Static.world.func_175699_k(new BlockPos(thePlayer.field_70165_t, thePlayer.field_70163_u, thePlayer.field_70161_v))))));
                hudValues.put(7, new HUDValue("showarrowcount", Collections.singletonList(new Tuple2<String, String>("Arrows", Integer.toString(arrowCount)))));
                hudValues.put(8, new HUDValue("showfps", Collections.singletonList(new Tuple2<String, String>("FPS", "" + Minecraft.func_175610_ah()))));
                hudValues.put(9, new HUDValue("showexp", Collections.singletonList(new Tuple2<String, String>("EXP", thePlayer.field_71067_cb+""))));
                // The regex keeps only the "a/b" counts from the renderer's debug string; if it
                // does not match, replaceAll returns the whole string.
                hudValues.put(10, new HUDValue("showentities", Collections.singletonList(new Tuple2<String, String>("Entities", Static.mc.field_71438_f.func_72723_d().replaceAll("E: ([0-9]+/[0-9]+),.*", "$1")))));



                String ipLabel;
                String ip;
                // When func_71356_B is false, slot 14 gets a player count and slot 15 the server
                // address. Otherwise slot 14 is removed, because entries persist across frames,
                // and slot 15 shows the save root folder name.
                if (!Minecraft.func_71410_x().func_71356_B()) {
                    hudValues.put(14, new HUDValue("players", Collections.singletonList(new Tuple2<String, String>("Players", thePlayer.field_71174_a.func_175106_d().size() + ""))));
                    ipLabel = "IP";
                    ip = Minecraft.func_71410_x().func_147104_D().field_78845_b;
                } else {
                    hudValues.remove(14);
                    ipLabel = "SP-World";
                    ip = DimensionManager.getCurrentSaveRootDirectory().getName();
                }

                hudValues.put(15, new HUDValue("serverip", Collections.singletonList(new Tuple2<String, String>(ipLabel, ip))));


                // Orders 50 and 51 put armour and effects after every fixed slot.
                setupArmour(50, thePlayer);
                setupEffects(51, thePlayer);


                int offset = 0;
                // Text is drawn at 0.7 scale unless big text is on, so line spacing is 10/1.3 ≈
                // 7.7 pixels.
                double bigTextScale = (Static.bigtext) ? 1.0 : 1.3;
                int offsetLeft = 10;


                int x = 2;
                int y = 2;

                // offset counts drawn lines across all entries, so multi-pair entries take
                // consecutive lines and disabled entries take none.
                for (HUDValue value : hudValues.values()) {
                    if (value.isEnabled()) {
                        for (Tuple2<String, String> tuple : value.getValues()) {
                            int horiOffset = 0;
                            // An empty label skips the prefix and delimiter, so only the value is
                            // drawn.
                            if (!tuple._1().equals("")) {

                                drawInfo(minecraft, tuple._1(), x + horiOffset, y + (offset * (10 / bigTextScale)), Static.prefixColour.getRed(), Static.prefixColour.getGreen(), Static.prefixColour.getBlue());
                                // horiOffset is an int, so += truncates the scaled width.
                                horiOffset += minecraft.field_71466_p.func_78256_a(tuple._1()) / bigTextScale;
                                drawInfo(minecraft, Static.delimiter, x + horiOffset, y + (offset * (10 / bigTextScale)), Static.delimiterColour.getRed(), Static.delimiterColour.getGreen(), Static.delimiterColour.getBlue());
                                horiOffset += minecraft.field_71466_p.func_78256_a(Static.delimiter) / bigTextScale;
                            }
                            drawInfo(minecraft, " " + tuple._2(), x + horiOffset, y + (offset * (10 / bigTextScale)), Static.textColour.getRed(), Static.textColour.getGreen(), Static.textColour.getBlue());
                            offset++;
                        }
                    }
                }
            }
        }
    }

    private void setupArmour(int order, EntityPlayerSP thePlayer) {
        List<Tuple2<String, String>> armorTuples = new ArrayList<Tuple2<String, String>>();
        // The header appears when func_70430_l is positive. Slots are then listed from 3 down to
        // 0, one indented line per non-null slot, for example max 165 and damage 15 giving
        // "150/165".
        if (thePlayer.field_71071_by.func_70430_l() > 0) {
            armorTuples.add(new Tuple2<String, String>("Armor Info", ""));
        }
        for (int id = 3; id >= 0; id--) {
            if (thePlayer.func_82169_q(id) != null) {
                ItemStack armor = thePlayer.func_82169_q(id);
                String string = "   " + armor.func_82840_a(thePlayer, false).get(0);
                armorTuples.add(new Tuple2<String, String>(string, (armor.func_77958_k() - armor.func_77952_i()) + "/" + armor.func_77958_k()));
            }
        }
        // Rebuilt every frame; an empty list draws nothing even when the option is enabled.
        hudValues.put(order, new HUDValue("showarmorinfo", armorTuples));
    }

    private void setupEffects(int order, EntityPlayerSP thePlayer) {
        List<Tuple2<String, String>> potionTuples = new ArrayList<Tuple2<String, String>>();
        Collection<PotionEffect> activePotionEffects = thePlayer.func_70651_bq();
        // The "Debuffs" header is added whenever any effect is active, with no filtering by effect
        // type.
        if (!activePotionEffects.isEmpty()) {
            potionTuples.add(new Tuple2<String, String>("Debuffs", ""));
            for (Object o : thePlayer.func_70651_bq()) {
                PotionEffect potionEffect = (PotionEffect) o;
                // The Potion is looked up by indexing the static array with the effect's id.
                Potion potionType = Potion.field_76425_a[potionEffect.func_76456_a()];
                String potionName = StatCollector.func_74838_a((potionType.func_76393_a()));
                // Amplifiers 1–3 append II–IV; amplifier 0, or anything above 3, gets no numeral.
                if (potionEffect.func_76458_c() == 1) {
                    potionName = potionName + " II";
                } else if (potionEffect.func_76458_c() == 2) {
                    potionName = potionName + " III";
                } else if (potionEffect.func_76458_c() == 3) {
                    potionName = potionName + " IV";
                }
                String durationString = Potion.func_76389_a(potionEffect);
                potionTuples.add(new Tuple2<String, String>("   " + potionName, durationString));
            }
        }
        hudValues.put(order, new HUDValue("showdebuffs", potionTuples));
    }

    private void drawInfo(Minecraft minecraft, String textContent, double x, double y, int r, int g, int b) {
        // Packs the channels into 0xRRGGBB, masking each to 8 bits: 255, 128, 0 gives 0xFF8000.
        int rgb = (r & 255) << 16 | (g & 255) << 8 | (b & 255);

        GL11.glDisable(GL11.GL_LIGHTING);

        float textScale = (Static.bigtext) ? 1.0F : 0.7F;
        int offset = 2;
        x -= offset;

        // Resets GL colour to opaque white so earlier colour state does not tint the text.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Scales about a pivot 2 px left of the text. At 0.7 the start lands at x − 2 + 0.7 × 2 =
        // x − 0.6, so the text shrinks with its position almost unchanged.
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, 0.0f);
        GL11.glScalef(textScale, textScale, 1);
        GL11.glTranslatef((float) -x, (float) -y, 0.0f);
        minecraft.field_71466_p.func_175063_a(textContent, (int)x + offset, (int)y, rgb);
        // Popping restores the matrix so the scale does not carry into later drawing.
        GL11.glPopMatrix();
    }
}
