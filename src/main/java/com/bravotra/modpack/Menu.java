/*
 * Builds and runs a settings screen with five pages that share one block of navigation buttons;
 * the constructor's int picks the page. func_73866_w_ rebuilds the button list for that page, and
 * func_73863_a paints the title and the label beside each page button. func_146284_a handles
 * clicks: it opens a fresh Menu for another page, toggles or cycles a value held in Static and
 * saved through Settings, or arms a key rebind. A rebind takes two steps: changeBind stores the
 * button and KeyBinding, and the next key press in func_73869_a writes the key and clears them.
 * The Website button opens a GuiConfirmOpenLink whose answer returns through func_73878_a, which
 * reopens the same page.
 */
package com.bravotra.modpack;

import java.io.IOException;
import java.net.URI;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class Menu extends GuiScreen implements GuiYesNoCallback {

	/**
	 * Page ids equal the ids of the navigation buttons that open them (0, 1, 2, 4 and 6), so a
	 * click id maps straight to a page; id 7 is the Website button and 3 and 5 are not used.
	 */
	public static int MAIN = 0;
	public static int MOREINFO = 1;
	public static int UTILITIES = 2;
	public static int MOREINFO2 = 4;
	public static int MAINOPTIONS = 6;
	/**
	 * Static, so it is shared by every Menu; each call to func_73866_w_ points it at the instance
	 * being set up.
	 */
	public static Menu instance;
	/**
	 * Button whose label currently shows the >...< markers and is waiting for a key; while it is
	 * non-null, func_73869_a takes every key press as the new binding.
	 */
	public GuiButton activeButton;
	/**
	 * Public and read only by case 405: a non-empty value is taken as the new delimiter and then
	 * reset to empty, while empty means nothing is pending.
	 */
	public String returnChar = "";
	/**
	 * Labels sit at field_146294_l / 2 ± 90. The left column of buttons spans -170 to -94 from
	 * that centre and the right column spans +10 to +86, so each label starts 4 to the right of
	 * its button.
	 */
	private int textOffset = 90;
	/**
	 * Added to the centre for the right column, while buttonLeft below is subtracted for the left
	 * column.
	 */
	private int buttonRight = 10;
	private int buttonLeft = 170;
	/**
	 * Chooses which builder runs in func_73866_w_ and which label painter runs in func_73863_a; it
	 * is also passed to the Menu rebuilt after the link prompt, so the user returns to the same
	 * page.
	 */
	private int currentScreen;
	/**
	 * Navigation buttons are kept so that the builder for the current page can clear
	 * field_146124_l on its own button.
	 */
	private GuiButton main;
	private GuiButton moreInfo;
	private GuiButton utilities;
	private GuiButton moreInfo2;
	private GuiButton mainOptions;
	private String title = "";
	/**
	 * Binding that the next key press will write to; it is set together with activeButton in
	 * changeBind.
	 */
	private KeyBinding keyBinding;
	/**
	 * Set by the Website click and read by the confirm callback, which then sets it back to null.
	 */
	private String url;
	/**
	 * Size of the page buttons. func_73866_w_ shadows these names with 96 and 20 for the wider
	 * navigation buttons.
	 */
	private int buttonWidth = 76;
	private int buttonHeight = 20;

	/**
	 * Any int is accepted. A value other than the five page constants gives no page buttons, an
	 * empty title and no labels.
	 */
	public Menu(int currentScreen){
		this.currentScreen = currentScreen;
	}

	/**
	 * Builds the navigation buttons first and the page buttons second, so page buttons follow them
	 * in field_146292_n.
	 */
	public void func_73866_w_() {

		instance = this;
		
		// Stored in Static so that code such as func_73878_a can reach it through Static.mc.
		Static.mc = this.field_146297_k;
		
		// The list is cleared first so that calling this again does not stack duplicate buttons. A
		// button waiting for a key is gone with it, so the wait ends.
		field_146292_n.clear();
		activeButton = null;

		int buttonWidth = 96;
		int buttonHeight = 20;
		int margin = 2;

		// Both navigation rows sit above the title: row one at half of field_146295_m minus 110,
		// row two 22 lower (button height 20 plus margin 2), which ends 8 above the title drawn at
		// minus 60.
		int navPos = this.field_146295_m / 2 - 110;
		
		// Row one holds two 96-wide buttons with a 2 gap on each side of centre: Main Menu spans
		// centre-98 to centre-2 and Website spans centre+2 to centre+98.
		field_146292_n.add(main = new GuiButton(0, (this.field_146294_l / 2) - (buttonWidth + margin), navPos, buttonWidth, buttonHeight, "Main Menu"));
		
		field_146292_n.add(new GuiButton(7, (this.field_146294_l / 2) + margin, navPos, buttonWidth, buttonHeight, "Website"));

		field_146292_n.add(moreInfo = new GuiButton(1, (this.field_146294_l / 2) - (buttonWidth + margin), navPos + buttonHeight + margin, buttonWidth, buttonHeight, "More Info"));
		
		
		field_146292_n.add(utilities = new GuiButton(2, (this.field_146294_l / 2) + buttonWidth + 2 * margin, navPos + buttonHeight + margin, buttonWidth, buttonHeight, "Utilities"));
		
		field_146292_n.add(moreInfo2 = new GuiButton(4, (this.field_146294_l / 2) + margin, navPos + buttonHeight + margin, buttonWidth, buttonHeight, "More Info 2"));
		 

		// On row two the left-to-right order is Main Options (centre-196), More Info (centre-98),
		// More Info 2 (centre+2) and Utilities (centre+100), so ids 6, 1, 4 and 2 keep the same 2
		// gap between buttons.
		field_146292_n.add(mainOptions = new GuiButton(6, (this.field_146294_l / 2) - 2 * (buttonWidth + margin), navPos + buttonHeight + margin, buttonWidth, buttonHeight, "Main Options"));
		
		
		
		 
		// Only one builder runs. Each one sets the title and adds that page's buttons, whose ids
		// are handled in func_146284_a.
		if (this.currentScreen == MAIN){
			mainScreen();
		} else if (this.currentScreen == MOREINFO){
			moreInfoScreen();
		} else if (this.currentScreen == UTILITIES){
			utilitiesScreen();
		} else if (this.currentScreen == MOREINFO2){
			moreInfo2Screen();
		} else if (this.currentScreen == MAINOPTIONS){
			mainOptions();
		}
	}

	/**
	 * Left column holds ids 100, 105 and 106, the right column 103, 107 and 108. Each key button
	 * shows the text func_74298_c gives for the key currently in that KeyBindings entry.
	 */
	private void mainOptions() {
		mainOptions.field_146124_l = false;
		this.title = "Main Options";
		// x is a running vertical offset that is increased before each use, so the first row
		// already sits 24 down.
		int x = 0;
		
		// Row tops are field_146295_m / 2 - 60 + x, giving -36, -12, +12 and so on. With 20-tall
		// buttons that leaves 4 between rows.
		field_146292_n.add(new GuiButton(100, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMainMenu).getKey())));
		field_146292_n.add(new GuiButton(105, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMoreInfoMenu).getKey())));
		field_146292_n.add(new GuiButton(106, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMoreInfo2Menu).getKey())));
		
		// Reset so the right column starts level with the left one.
		x = 0;
		
		field_146292_n.add(new GuiButton(103, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyUtilitiesMenu).getKey())));
		field_146292_n.add(new GuiButton(107, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMainOptionsMenu).getKey())));
		// This button shows Static.disableMenuHotKeys as "true" or "false", and case 108 rewrites
		// that text after each toggle.
		field_146292_n.add(new GuiButton(108, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.disableMenuHotKeys)));
	}

	

	/**
	 * Twelve on/off buttons, ids 300 to 311, six per column. Each label is the current value as
	 * "true" or "false".
	 */
	private void moreInfoScreen() {
		
		moreInfo.field_146124_l = false;

		this.title = "More Info";

		int x = 0;
		
		field_146292_n.add(new GuiButton(300, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.clock12h)));
		field_146292_n.add(new GuiButton(301, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.bigtext)));
		field_146292_n.add(new GuiButton(302, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showcoords"))));
		field_146292_n.add(new GuiButton(303, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showexp"))));
		field_146292_n.add(new GuiButton(304, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showday"))));
		field_146292_n.add(new GuiButton(305, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showtime"))));
		
		x = 0;
		
		field_146292_n.add(new GuiButton(306, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showfps"))));
		field_146292_n.add(new GuiButton(307, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showlightlevel"))));
		field_146292_n.add(new GuiButton(308, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showbiome"))));
		field_146292_n.add(new GuiButton(309, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showarrowcount"))));
		field_146292_n.add(new GuiButton(310, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showitemdamage"))));
		field_146292_n.add(new GuiButton(311, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showarmorinfo"))));
	}

	/**
	 * Mixes on/off buttons, colour names from the enums' name() and the raw delimiter string; ids
	 * run 400 to 407.
	 */
	private void moreInfo2Screen() {
		
		moreInfo2.field_146124_l = false;
		
		this.title = "More Info 2";

		int x = 0;
		field_146292_n.add(new GuiButton(400, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showdebuffs"))));
		field_146292_n.add(new GuiButton(401, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("players"))));
		field_146292_n.add(new GuiButton(402, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("serverip"))));
		field_146292_n.add(new GuiButton(403, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Static.prefixColour.name()));
		field_146292_n.add(new GuiButton(404, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Static.textColour.name()));
		field_146292_n.add(new GuiButton(405, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Static.delimiter));
		
		x = 0;
		
		field_146292_n.add(new GuiButton(406, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Static.delimiterColour.name()));
		field_146292_n.add(new GuiButton(407, (this.field_146294_l / 2) + buttonRight, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Boolean.toString(Static.getBooleanOption("showentities"))));
	}

	private void utilitiesScreen() {
		
		utilities.field_146124_l = false;
		
		this.title = "Utilities";
		
		GuiButton mesItem;
		
		int x = 0;
		
		// Labelled with the name func_82833_r returns for a one-item stack of Static.mesitem with
		// the value 1 in its third argument.
		field_146292_n.add(mesItem = new GuiButton(600, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, new ItemStack(Static.mesitem, 1, 1).func_82833_r()));
		field_146292_n.add(new GuiButton(601, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, Static.measureColour.name()));
		field_146292_n.add(new GuiButton(602, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMeasurePointsUndo).getKey())));
		field_146292_n.add(new GuiButton(603, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMeasurePointsClear).getKey())));
		field_146292_n.add(new GuiButton(604, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyNightVision).getKey())));
		field_146292_n.add(new GuiButton(605, (this.field_146294_l / 2) - buttonLeft, (this.field_146295_m / 2) - 60 + (x+=24) , buttonWidth, buttonHeight, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyHallowVision).getKey())));
		
		// field_146124_l is cleared on this button too, and the click switch has no case 600.
		mesItem.field_146124_l = false;
	}

	/**
	 * Adds no page buttons; the page body is the logo painted by showMain.
	 */
	public void mainScreen(){
		
		main.field_146124_l = false;
		
		this.title = "Main Menu";
	}
	


	protected void func_146284_a(GuiButton clickedButton) {

		 // Undoes the markers of a rebind that was left unfinished before any other click runs,
		 // e.g. ">R<" becomes "R" through substring(1, length - 1). This also covers clicking the
		 // armed button again, since changeBind then wraps the cleaned text afresh.
		 if (this.activeButton != null && this.activeButton.field_146126_j.startsWith(">")) {
			 this.activeButton.field_146126_j = this.activeButton.field_146126_j.substring(1, this.activeButton.field_146126_j.length() - 1); 
		 }

		 this.activeButton = null;

		 switch (clickedButton.field_146127_k){
		 // Page changes hand a new Menu to func_147108_a instead of changing currentScreen in
		 // place, so the new instance starts from its field initialisers.
		 case 0: field_146297_k.func_147108_a(new Menu(Menu.MAIN)); break;

		 case 1: field_146297_k.func_147108_a(new Menu(Menu.MOREINFO)); break;
		 
		 case 2: field_146297_k.func_147108_a(new Menu(Menu.UTILITIES)); break;
		 
		 case 4: field_146297_k.func_147108_a(new Menu(Menu.MOREINFO2)); break;

		 case 6: field_146297_k.func_147108_a(new Menu(Menu.MAINOPTIONS)); break;
		 
		 case 7: 
			 
			 // Kept in a field because the answer arrives later in func_73878_a. This Menu is
			 // passed as the prompt's callback, with id 0.
			 url = "http://modpack-site.example";
			 field_146297_k.func_147108_a(new GuiConfirmOpenLink(this, this.url, 0, true)); 
			 
			 break;
		 
		 // Key-binding buttons only arm the rebind here; the key itself is stored in func_73869_a.
		 case 100: changeBind(Static.KeyBindings.get(Static.KeyMainMenu), clickedButton); break;
		 case 103: changeBind(Static.KeyBindings.get(Static.KeyUtilitiesMenu), clickedButton); break;
		 case 105: changeBind(Static.KeyBindings.get(Static.KeyMoreInfoMenu), clickedButton); break;
		 case 106: changeBind(Static.KeyBindings.get(Static.KeyMoreInfo2Menu), clickedButton); break;
		 case 107: changeBind(Static.KeyBindings.get(Static.KeyMainOptionsMenu), clickedButton); break;
		 // toggleB's result is stored in Static and then shown on the button, so the label matches
		 // the flag.
		 case 108: Static.disableMenuHotKeys = Static.toggleB("main.disableMenuHotKeys"); clickedButton.field_146126_j = Boolean.toString(Static.disableMenuHotKeys); break;
		 
		 case 300: Static.clock12h = Static.toggleB("moreinfo.clock12h"); clickedButton.field_146126_j = Boolean.toString(Static.clock12h); break;
		 case 301: Static.bigtext = Static.toggleB("moreinfo.bigtext"); clickedButton.field_146126_j = Boolean.toString(Static.bigtext); break;
		 // The toggled value goes into Static's boolean options, and the label is read back from
		 // getBooleanOption, so it shows what was stored rather than a local copy.
		 case 302: Static.putBooleanOption("showcoords", Static.toggleB("moreinfo.showcoords")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showcoords")); break;
		 case 303: Static.putBooleanOption("showexp", Static.toggleB("moreinfo.showexp")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showexp")); break;
		 case 304: Static.putBooleanOption("showday", Static.toggleB("moreinfo.showday")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showday")); break;
		 case 305: Static.putBooleanOption("showtime", Static.toggleB("moreinfo.showtime")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showtime")); break;
		 
		 case 306: Static.putBooleanOption("showfps", Static.toggleB("moreinfo.showfps")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showfps")); break;
		 case 307: Static.putBooleanOption("showlightlevel", Static.toggleB("moreinfo.showlightlevel")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showlightlevel")); break;
		 case 308: Static.putBooleanOption("showbiome", Static.toggleB("moreinfo.showbiome")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showbiome")); break;
		 case 309: Static.putBooleanOption("showarrowcount", Static.toggleB("moreinfo.showarrowcount")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showarrowcount")); break;
		 case 310: Static.putBooleanOption("showitemdamage", Static.toggleB("moreinfo.showitemdamage")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showitemdamage")); break;
		 case 311: Static.putBooleanOption("showarmorinfo", Static.toggleB("moreinfo.showarmorinfo")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showarmorinfo")); break;

		 case 400: Static.putBooleanOption("showdebuffs", Static.toggleB("moreinfo.showdebuffs")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showdebuffs")); break;
		 case 401: Static.putBooleanOption("players", Static.toggleB("moreinfo.players")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("players")); break;
		 case 402: Static.putBooleanOption("serverip", Static.toggleB("moreinfo.serverip")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("serverip")); break;
		 // Colour buttons step the enum with next(), save its name() under the given Settings key
		 // and show that name.
		 case 403: Static.prefixColour = Static.prefixColour.next(); Settings.setString("moreinfo.prefixColour", Static.prefixColour.name()); clickedButton.field_146126_j = Static.prefixColour.name(); break;
		 case 404: Static.textColour = Static.textColour.next(); Settings.setString("moreinfo.textColour", Static.textColour.name()); clickedButton.field_146126_j = Static.textColour.name(); break;
		 // A non-empty returnChar is taken as the delimiter and then reset to empty, so the next
		 // click opens a GuiChar again.
		 case 405: if(!returnChar.equals("")){
			Static.delimiter = returnChar; Settings.setString("moreinfo.delimiter", Static.delimiter); returnChar = "";
		 } else {
			changeChar("moreinfo.delimiter", "Delimiter", clickedButton);
		 }
		 break;
		 case 406: Static.delimiterColour = Static.delimiterColour.next(); Settings.setString("moreinfo.delimiterColour", Static.delimiterColour.name()); clickedButton.field_146126_j = Static.delimiterColour.name(); break;
		 case 407: Static.putBooleanOption("showentities", Static.toggleB("moreinfo.showentities")); clickedButton.field_146126_j = Boolean.toString(Static.getBooleanOption("showentities")); break;
		 
		 case 601: Static.measureColour = Static.measureColour.next(); Settings.setString("utilities.measureColour", Static.measureColour.name()); clickedButton.field_146126_j = Static.measureColour.name(); break;
		 case 602: changeBind(Static.KeyBindings.get(Static.KeyMeasurePointsUndo), clickedButton); break;
		 case 603: changeBind(Static.KeyBindings.get(Static.KeyMeasurePointsClear), clickedButton); break;
		 case 604: changeBind(Static.KeyBindings.get(Static.KeyNightVision), clickedButton); break;
		 case 605: changeBind(Static.KeyBindings.get(Static.KeyHallowVision), clickedButton); break;
		 }

	}
	 
	/**
	 * GuiChar receives the Settings key, a display name, this screen and the clicked button.
	 */
	private void changeChar(String option, String name, GuiButton clickedButton) {
		field_146297_k.func_147108_a(new GuiChar(option, name, this, clickedButton));
	}
	
	/**
	 * Wraps the label in markers, e.g. "R" becomes ">R<". The startsWith check keeps a label that
	 * already begins with ">" from being wrapped twice.
	 */
	private void changeBind(KeyBinding keyBinding, GuiButton button) {
		
        if (!button.field_146126_j.startsWith(">"))
        {
        	button.field_146126_j = (">" + button.field_146126_j + "<");
        }
        
		activeButton = button;
		this.keyBinding = keyBinding;
	}
	 
	
	
	@Override
	protected void func_73869_a(char charTyped, int keyCode) {
		
	// While a rebind is armed, every key is consumed here, including Escape, so it never reaches
	// super.
	if (this.activeButton != null) {
			
            int key = 0;

            // Escape unbinds the key
            if (keyCode != Keyboard.KEY_ESCAPE) {
                key = keyCode;
            }

            // Looks up the armed button's entry in field_146292_n. func_73866_w_ clears
            // activeButton whenever it clears that list, so the armed button is expected to be in
            // it.
            GuiButton b = this.field_146292_n.get(this.field_146292_n.indexOf(this.activeButton));
            
            // Writing the key name replaces the whole >...< label, so no stripping is needed here.
            b.field_146126_j = Keyboard.getKeyName(key);
            // The key is saved under the binding's config name and then set on the KeyBinding;
            // Main.loadKeys runs only after both are done.
            Settings.setInteger(this.keyBinding.getConfigValue(), key);
            
            this.keyBinding.setKey(key);

            Main.loadKeys();

            // Clearing ends the rebind, so the next key goes to super again.
            this.activeButton = null;
        } else {
        	// Without an armed rebind, keys go to super, and any IOException it throws is
        	// discarded.
        	try {
				super.func_73869_a(charTyped, keyCode);
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		// Background first, then the title centred at field_146295_m / 2 - 60, then the page body.
		func_146276_q_();
		
		func_73732_a(this.field_146289_q, this.title, (this.field_146294_l / 2), (this.field_146295_m / 2) - 60, 16777215);

		if (this.currentScreen == MAIN){
			showMain();
		}else if (this.currentScreen == MOREINFO){
			showMoreInfo();
		}else if (this.currentScreen == MOREINFO2){
			showMoreInfo2();
		}else if (this.currentScreen == MAINOPTIONS){
			showMainOptions();
		}else if (this.currentScreen == UTILITIES){
			showUtilities();
		}

		// Called last, so anything it draws lands on top of the labels and the logo.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	} 

	/**
	 * Labels must stay in the same order as the rows added by utilitiesScreen, since both use the
	 * same x steps of 24.
	 */
	private void showUtilities() {
		int x = 0;
		
		// Label y is the button top plus 5, e.g. the first row's button top is at -36 and its
		// label at -31.
		func_73731_b(this.field_146289_q, "Measure Item", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Measure Colour", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Measure Undo", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Measure Clear", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Night Vision", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Hallow Vision", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
	}
	
	private void showMainOptions() {
		int x = 0;
		
		func_73731_b(this.field_146289_q, "Main Menu", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "More Info Menu ", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "More Info 2 Menu", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
	
		x = 0;
		
		// Right-column labels use +textOffset: right buttons end at centre+86, so the text starts
		// 4 to their right.
		func_73731_b(this.field_146289_q, "Utilities Menu", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Main Options Menu", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Disable Menu Hotkeys", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
	}
	
	private void showMoreInfo2() {
		int x = 0;
		
		func_73731_b(this.field_146289_q, "Show Debuffs", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Playercount", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show IP", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Prefix Colour", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Text Colour", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Delimiter", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		
		x = 0;
		
		func_73731_b(this.field_146289_q, "Delimiter Colour", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Entities", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
	}

	private void showMoreInfo() {
		int x = 0;
		
		func_73731_b(this.field_146289_q, "12h Clock", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Big Text", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Coords", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show EXP", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Day", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Time", (this.field_146294_l / 2) - textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);

		x = 0;
		
		func_73731_b(this.field_146289_q, "Show FPS", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show LightLevel", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Biome", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Arrow Count", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Item Info", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
		func_73731_b(this.field_146289_q, "Show Armor Info", (this.field_146294_l / 2) + textOffset, (this.field_146295_m / 2) + 5 - 60 + (x+=24), 16777215);
	}

	private void showMain() {
	    // The logo is 256 by 256. posX centres it, and posY puts its top 21 above the vertical
	    // centre (128 / 6 is 21 in integer division).
	    int halfLogoWidth = 128;
	    int logoWidth = halfLogoWidth * 2;
	    int logoHeight = halfLogoWidth * 2;
	    int posX = this.field_146294_l / 2 - halfLogoWidth;
	    int posY = this.field_146295_m / 2 - halfLogoWidth / 6;
		
		img("textures/gui/logo.png");
		// Full white at full alpha leaves the texture's own colours as they are, and blending lets
		// its alpha show. Blending is switched off again after the draw so later drawing is not
		// affected.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_BLEND);
		func_73729_b(posX, posY, 0, 0, logoWidth, logoHeight);
		GL11.glDisable(GL11.GL_BLEND);
	}


	/**
	 * Builds a ResourceLocation under Static.modID and passes it to func_110577_a on the object
	 * func_110434_K returns.
	 */
	private void img(String s){
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation(Static.modID, s));
	}

	/**
	 * Runs for both answers of the link prompt. The link opens only on a confirm with a non-empty
	 * url, and either way a fresh Menu on the same page is shown.
	 */
	@Override
	public void func_73878_a(boolean confirm, int id) {
		if ((confirm) && (this.url != null)) {
			if (!this.url.equals("")) {
				openURI(URI.create(this.url));
			}
		}
		this.url = null;
		Static.mc.func_147108_a(new Menu(this.currentScreen));
		
	}
	
	 private void openURI(URI uri) {
		    try {
		      // Desktop is reached through reflection, so this class has no compile-time reference
		      // to java.awt.Desktop. Any Throwable from the lookup or the browse call is logged
		      // and swallowed, so a failed open leaves the menu running.
		      Class desktopClass = Class.forName("java.awt.Desktop");
		      Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
		      desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { uri });
		    } catch (Throwable throwable) {
		    	Static.logger.error("Couldn't open link", throwable);
		    }
		  }
	
}
