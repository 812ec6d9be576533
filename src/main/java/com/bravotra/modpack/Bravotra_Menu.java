/*
 * A multi-page options screen for the game client. The page number given to the constructor picks
 * which option buttons initialisation builds and which label text drawing adds, while a shared row
 * of navigation buttons switches pages by showing a fresh instance with another page number.
 * Clicking an option either stores the value returned by Static.toggleB (or the next position
 * index) and relabels the button, or arms key capture; the next key press then becomes the new
 * binding, is saved through Settings and applied with Main.loadKeys. The Website button opens a
 * GuiConfirmOpenLink whose answer comes back to func_73878_a, which may open the link and then
 * reshows the same page.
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

/**
 * Holds per-instance layout and key-capture state; what the screen builds and draws depends on
 * currentScreen alone.
 */
public class Bravotra_Menu extends GuiScreen implements GuiYesNoCallback
{
    /**
     * Page numbers; each equals the id of the navigation button that leads to it, so func_146284_a
     * can hand the clicked page straight to the constructor. A number matching none of them, such
     * as 3 or 5, gets only the navigation buttons and a title of just the prefix.
     */
    public static int MAIN = 0, MOREINFO = 1, UTILITIES = 2, MOREINFO2 = 4, MAINOPTIONS = 6;
    /**
     * Set to the newest instance on each initialisation; nothing in this class reads it.
     */
    public static Bravotra_Menu instance;
    private final String prefix = "Bravotra ";
    /**
     * The button waiting for a key press, labelled ">name<" while it waits, or null when none
     * waits; every click clears it first, so at most one waits at a time.
     */
    public GuiButton activeButton;
    /**
     * Offsets from half of field_146294_l: option buttons, 70 wide, start at centre minus
     * buttonLeft or centre plus buttonRight, and their text at centre minus or plus textOffset.
     * Each label therefore starts 10 past its button's right edge; a left button spans centre-170
     * to centre-100 and its text starts at centre-90. currentScreen holds the page number.
     */
    private int textOffset = 90, buttonRight = 10, buttonLeft = 170, currentScreen;
    /**
     * Kept so each page builder can clear field_146124_l on the navigation button for its own
     * page.
     */
    private GuiButton main, moreInfo, utilities, moreInfo2, mainOptions;
    private String title = "";
    /**
     * The binding that the next key press will replace; set together with activeButton in
     * changeBind.
     */
    private KeyBinding keyBinding;
    /**
     * Labels for Static.position values 0 to 3, in that order.
     */
    private String[] positionNames = {"Upper Left", "Upper Right", "Down Left", "Down Right"};
    /**
     * Link handed to the confirm screen; cleared once the answer arrives in func_73878_a.
     */
    private String url;

    /**
     * The page is fixed for the life of the instance; every page change builds a new
     * Bravotra_Menu.
     */
    public Bravotra_Menu(int screen)
    {
        currentScreen = screen;
    }

    /**
     * Rebuilds every button: the six navigation buttons first, then the option buttons of
     * currentScreen. Resetting activeButton here matters because func_73869_a finds the waiting
     * button through indexOf in field_146292_n, and a button no longer in the list would give
     * index -1 and make get throw.
     */
    @Override
    public void func_73866_w_()
    {
        // Publishes this instance and its client to Static; func_73878_a later reads the client
        // back through Static.mc.
        instance = this;
        Static.mc = this.field_146297_k;
        // Clears old buttons so a second init does not leave duplicates; a button waiting for a
        // key goes with them, so the wait ends.
        this.field_146292_n.clear();
        activeButton = null;
        int buttonWidth = 96, buttonHeight = 20, margin = 2;
        // Navigation rows start 110 above half of field_146295_m; the second row sits buttonHeight
        // + margin, that is 22, lower.
        int navPos = this.field_146295_m / 2 - 110;

        // Worked x positions with field_146294_l = 400 (half 200): Main Menu 102 and Website 202
        // on the first row; on the second row Main Options 4, More Info 102, More Info 2 202 and
        // Utilities 300, each 96 wide.
        field_146292_n.add(main = new GuiButton(0, this.field_146294_l / 2 - (buttonWidth + margin), navPos, buttonWidth, buttonHeight, "Main Menu"));
        field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 + margin, navPos, buttonWidth, buttonHeight, "Website"));
        field_146292_n.add(moreInfo = new GuiButton(1, this.field_146294_l / 2 - (buttonWidth + margin), navPos + buttonHeight + margin, buttonWidth, buttonHeight, "More Info"));
        field_146292_n.add(utilities = new GuiButton(2, this.field_146294_l / 2 + (buttonWidth + (margin * 2)), navPos + buttonHeight + margin, buttonWidth, buttonHeight, "Utilities"));
        field_146292_n.add(moreInfo2 = new GuiButton(4, this.field_146294_l / 2 + margin, navPos + buttonHeight + margin, buttonWidth, buttonHeight, "More Info 2"));
        field_146292_n.add(mainOptions = new GuiButton(6, this.field_146294_l / 2 - (buttonWidth + margin) * 2, navPos + buttonHeight + margin, buttonWidth, buttonHeight, "Main Options"));

        // The same chain of page checks appears in func_73863_a for the label text, so a new page
        // needs a branch in both.
        if (currentScreen == MAIN) mainScreen();
        else if (currentScreen == MOREINFO) moreInfoScreen();
        else if (currentScreen == UTILITIES) utilitiesScreen();
        else if (currentScreen == MOREINFO2) moreInfo2Screen();
        else if (currentScreen == MAINOPTIONS) mainOptions();
    }

    /**
     * Builds the Main Options page: five buttons showing the current key of the menu bindings in
     * Static.KeyBindings, plus one showing Static.disableMenuHotKeys. Rows are 24 apart starting
     * 36 above half of field_146295_m (-60 + 24), and showMainOptions draws the matching labels 5
     * lower.
     */
    private void mainOptions()
    {
        mainOptions.field_146124_l = false;
        title = "Main Options";
        // Ids 100, 105 and 106 on the left and 103 and 107 on the right are the ones func_146284_a
        // maps back to the same binding keys; each label is GameSettings.func_74298_c of the
        // stored key code.
        field_146292_n.add(new GuiButton(100, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 24, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMainMenu).getKey())));
        field_146292_n.add(new GuiButton(105, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 48, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMoreInfoMenu).getKey())));
        field_146292_n.add(new GuiButton(106, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 72, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMoreInfo2Menu).getKey())));

        field_146292_n.add(new GuiButton(103, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 24, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyUtilitiesMenu).getKey())));
        field_146292_n.add(new GuiButton(107, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 48, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMainOptionsMenu).getKey())));
        field_146292_n.add(new GuiButton(108, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 72, 70, 20, Boolean.toString(Static.disableMenuHotKeys)));
    }

    /**
     * Builds the More Info page: twelve buttons in two columns of six, ids 300 to 311, each
     * showing the current value of its option; func_146284_a updates a label in place after a
     * click, so the page is not rebuilt.
     */
    private void moreInfoScreen()
    {
        moreInfo.field_146124_l = false;
        title = "More Info";
        // Buttons 300 and 301 show the static fields Static.clock12h and Static.bigtext; the other
        // ten read named options through Static.getBooleanOption.
        field_146292_n.add(new GuiButton(300, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 24, 70, 20, Boolean.toString(Static.clock12h)));
        field_146292_n.add(new GuiButton(301, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 48, 70, 20, Boolean.toString(Static.bigtext)));
        field_146292_n.add(new GuiButton(302, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 72, 70, 20, Boolean.toString(Static.getBooleanOption("showcoords"))));
        // Static.position is used as an index into positionNames, so it must lie in 0..3 or
        // building this screen throws.
        field_146292_n.add(new GuiButton(303, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 96, 70, 20, positionNames[Static.position]));
        field_146292_n.add(new GuiButton(304, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 120, 70, 20, Boolean.toString(Static.getBooleanOption("showday"))));
        field_146292_n.add(new GuiButton(305, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 144, 70, 20, Boolean.toString(Static.getBooleanOption("showtime"))));

        field_146292_n.add(new GuiButton(306, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 24, 70, 20, Boolean.toString(Static.getBooleanOption("showfps"))));
        field_146292_n.add(new GuiButton(307, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 48, 70, 20, Boolean.toString(Static.getBooleanOption("showlightlevel"))));
        field_146292_n.add(new GuiButton(308, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 72, 70, 20, Boolean.toString(Static.getBooleanOption("showbiome"))));
        field_146292_n.add(new GuiButton(309, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 96, 70, 20, Boolean.toString(Static.getBooleanOption("showarrowcount"))));
        field_146292_n.add(new GuiButton(310, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 120, 70, 20, Boolean.toString(Static.getBooleanOption("showitemdamage"))));
        field_146292_n.add(new GuiButton(311, this.field_146294_l / 2 + buttonRight, this.field_146295_m / 2 - 60 + 144, 70, 20, Boolean.toString(Static.getBooleanOption("showarmorinfo"))));
    }

    /**
     * Builds the More Info 2 page with two option buttons, ids 400 and 401, in the left column.
     */
    private void moreInfo2Screen()
    {
        moreInfo2.field_146124_l = false;
        title = "More Info 2";
        field_146292_n.add(new GuiButton(400, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 24, 70, 20, Boolean.toString(Static.getBooleanOption("showexp"))));
        field_146292_n.add(new GuiButton(401, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 48, 70, 20, Boolean.toString(Static.getBooleanOption("showdebuffs"))));
    }

    /**
     * Builds the Utilities page in one left column: an item-name button, id 600, and four
     * key-binding buttons, ids 601 to 604.
     */
    private void utilitiesScreen()
    {
        utilities.field_146124_l = false;
        title = "Utilities";
        GuiButton mesItem;
        // The label is the func_82833_r text of an ItemStack of Static.mesitem built with a count
        // of 1 and metadata 1.
        field_146292_n.add(mesItem = new GuiButton(600, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 24, 70, 20, new ItemStack(Static.mesitem, 1, 1).func_82833_r()));
        field_146292_n.add(new GuiButton(601, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 48, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMeasurePointsUndo).getKey())));
        field_146292_n.add(new GuiButton(602, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 72, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyMeasurePointsClear).getKey())));

        field_146292_n.add(new GuiButton(603, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 96, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyNightVision).getKey())));
        field_146292_n.add(new GuiButton(604, this.field_146294_l / 2 - buttonLeft, this.field_146295_m / 2 - 60 + 120, 70, 20, GameSettings.func_74298_c(Static.KeyBindings.get(Static.KeyHallowVision).getKey())));
        // Its field_146124_l is cleared here, and func_146284_a has no case for id 600.
        mesItem.field_146124_l = false;
    }

    /**
     * The main page adds no option buttons; showMain draws the logo in their place.
     */
    public void mainScreen()
    {
        main.field_146124_l = false;
        title = "Main Menu";
    }

    /**
     * Dispatches a click on the button's field_146127_k: ids 0 to 6 open a new page instance, 7
     * asks to open the website, and the 100s, 300s, 400s and 600s map to the options and bindings
     * the page builders set up.
     */
    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Ends any pending capture before acting on the new click by stripping the first and last
        // characters that changeBind added, so ">K<" becomes "K". Clicking the waiting button
        // again strips it and then re-arms it as ">K<".
        if (activeButton != null && activeButton.field_146126_j.startsWith(">"))
            activeButton.field_146126_j = activeButton.field_146126_j.substring(1, activeButton.field_146126_j.length() - 1);
        activeButton = null;

        switch (button.field_146127_k)
        {
            // Page switches replace the whole screen through func_147108_a with a new instance;
            // that instance's initialisation then builds the page.
            case 0:
                this.field_146297_k.func_147108_a(new Bravotra_Menu(MAIN));
                break;
            case 1:
                this.field_146297_k.func_147108_a(new Bravotra_Menu(MOREINFO));
                break;
            case 2:
                this.field_146297_k.func_147108_a(new Bravotra_Menu(UTILITIES));
                break;
            case 4:
                this.field_146297_k.func_147108_a(new Bravotra_Menu(MOREINFO2));
                break;
            case 6:
                this.field_146297_k.func_147108_a(new Bravotra_Menu(MAINOPTIONS));
                break;
            case 7:
                url = "http://modpack.example";
                // The confirm screen gets this instance as its callback, with id 0, so the answer
                // arrives in func_73878_a.
                this.field_146297_k.func_147108_a(new GuiConfirmOpenLink(this, url, 0, true));
                break;

            // Binding buttons only arm capture here; the key itself is saved later in
            // func_73869_a.
            case 100:
                changeBind(Static.KeyBindings.get(Static.KeyMainMenu), button);
                break;
            case 103:
                changeBind(Static.KeyBindings.get(Static.KeyUtilitiesMenu), button);
                break;
            case 105:
                changeBind(Static.KeyBindings.get(Static.KeyMoreInfoMenu), button);
                break;
            case 106:
                changeBind(Static.KeyBindings.get(Static.KeyMoreInfo2Menu), button);
                break;
            case 107:
                changeBind(Static.KeyBindings.get(Static.KeyMainOptionsMenu), button);
                break;
            // Stores whatever Static.toggleB returns for the settings key in the static field and
            // shows that stored value, so the label always follows what was saved.
            case 108:
                Static.disableMenuHotKeys = Static.toggleB("main.disableMenuHotKeys");
                button.field_146126_j = Boolean.toString(Static.disableMenuHotKeys);
                break;

            case 300:
                Static.clock12h = Static.toggleB("moreinfo.clock12h");
                button.field_146126_j = Boolean.toString(Static.clock12h);
                break;
            case 301:
                Static.bigtext = Static.toggleB("moreinfo.bigtext");
                button.field_146126_j = Boolean.toString(Static.bigtext);
                break;
            case 302:
                // For named options, the toggleB result is stored through Static.putBooleanOption
                // and the label is read back with getBooleanOption under the same name, so the
                // settings key ("moreinfo." plus the name) and the option name must stay in step.
                Static.putBooleanOption("showcoords", Static.toggleB("moreinfo.showcoords"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showcoords"));
                break;
            case 303:
                // Cycles 0, 1, 2, 3, then back to 0, keeping the index inside the four entries of
                // positionNames; a stored value above 3 also resets to 0.
                int position = Static.position >= 3 ? 0 : ++Static.position;
                // Saved under "moreinfo.position" and shown from positionNames; for example 1
                // becomes 2 and the label reads "Down Left".
                Static.position = position;
                Settings.setInteger("moreinfo.position", position);
                button.field_146126_j = positionNames[Static.position];
                break;
            case 304:
                Static.putBooleanOption("showday", Static.toggleB("moreinfo.showday"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showday"));
                break;
            case 305:
                Static.putBooleanOption("showtime", Static.toggleB("moreinfo.showtime"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showtime"));
                break;
            case 306:
                Static.putBooleanOption("showfps", Static.toggleB("moreinfo.showfps"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showfps"));
                break;
            case 307:
                Static.putBooleanOption("showlightlevel", Static.toggleB("moreinfo.showlightlevel"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showlightlevel"));
                break;
            case 308:
                Static.putBooleanOption("showbiome", Static.toggleB("moreinfo.showbiome"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showbiome"));
                break;
            case 309:
                Static.putBooleanOption("showarrowcount", Static.toggleB("moreinfo.showarrowcount"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showarrowcount"));
                break;
            case 310:
                Static.putBooleanOption("showitemdamage", Static.toggleB("moreinfo.showitemdamage"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showitemdamage"));
                break;
            case 311:
                Static.putBooleanOption("showarmorinfo", Static.toggleB("moreinfo.showarmorinfo"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showarmorinfo"));
                break;

            case 400:
                Static.putBooleanOption("showexp", Static.toggleB("moreinfo.showexp"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showexp"));
                break;
            case 401:
                Static.putBooleanOption("showdebuffs", Static.toggleB("moreinfo.showdebuffs"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showdebuffs"));
                break;
            case 402:
                Static.putBooleanOption("showserverinfo", Static.toggleB("moreinfo.showserverinfo"));
                button.field_146126_j = Boolean.toString(Static.getBooleanOption("showserverinfo"));
                break;

            // The utilities bindings work as the menu bindings above: changeBind arms capture for
            // the matching entry of Static.KeyBindings.
            case 601:
                changeBind(Static.KeyBindings.get(Static.KeyMeasurePointsUndo), button);
                break;
            case 602:
                changeBind(Static.KeyBindings.get(Static.KeyMeasurePointsClear), button);
                break;
            case 603:
                changeBind(Static.KeyBindings.get(Static.KeyNightVision), button);
                break;
            case 604:
                changeBind(Static.KeyBindings.get(Static.KeyHallowVision), button);
                break;
        }
    }

    /**
     * Arms key capture: wraps the label in ">" and "<" unless it already starts with ">", so it is
     * never wrapped twice, and records which button and binding the next key press goes to.
     */
    private void changeBind(KeyBinding keyBinding, GuiButton button)
    {
        if (!button.field_146126_j.startsWith(">"))button.field_146126_j = ">" + button.field_146126_j + "<";
        activeButton = button;
        this.keyBinding = keyBinding;
    }

    /**
     * A key press goes either to the waiting binding or, when none waits, to super; an IOException
     * from super is swallowed.
     */
    @Override
    protected void func_73869_a(char character, int key)
    {
        if (activeButton != null)
        {
            // The label becomes Keyboard.getKeyName of the key code, which also removes the ">"
            // and "<" markers. While a button waits, every key, whichever it is, is taken as the
            // binding and never reaches super.
            this.field_146292_n.get(this.field_146292_n.indexOf(this.activeButton)).field_146126_j = Keyboard.getKeyName(key);
            // The key code is saved under the binding's config name and set on the binding before
            // Main.loadKeys runs, and the wait ends only after all three.
            Settings.setInteger(keyBinding.getConfigValue(), key);
            keyBinding.setKey(key);
            Main.loadKeys();
            this.activeButton = null;
        }
        else
            try
            {
                super.func_73869_a(character, key);
            }
            catch (IOException ignored)
            {

            }
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
    }

    /**
     * Draw order each frame: func_146276_q_, then the prefix and title centred 60 above half of
     * field_146295_m, then the page's label text, then super.func_73863_a last.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, prefix + title, this.field_146294_l / 2, this.field_146295_m / 2 - 60, 16777215);

        if (currentScreen == MAIN) showMain();
        else if (currentScreen == MOREINFO) showMoreInfo();
        else if (currentScreen == MOREINFO2) showMoreInfo2();
        else if (currentScreen == MAINOPTIONS) showMainOptions();
        else if (currentScreen == UTILITIES) showUtilities();

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Each label sits 5 below its button row (-60 + 24 per row) and starts textOffset left of
     * centre, just right of the left-column buttons.
     */
    private void showUtilities()
    {
        this.func_73731_b(this.field_146289_q, "Measure Item", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "Measure Undo", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
        this.func_73731_b(this.field_146289_q, "Measure Clear", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 72, 16777215);
        this.func_73731_b(this.field_146289_q, "Night Vision", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 96, 16777215);
        this.func_73731_b(this.field_146289_q, "Hallow Vision", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 120, 16777215);
    }

    /**
     * Left labels sit beside the left column of buttons; right labels start at centre plus
     * textOffset, 10 past the right buttons, which end at centre plus 80.
     */
    private void showMainOptions()
    {
        this.func_73731_b(this.field_146289_q, "Main Menu", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "More Info Menu ", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
        this.func_73731_b(this.field_146289_q, "More Info 2 Menu", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 72, 16777215);

        this.func_73731_b(this.field_146289_q, "Utilities Menu", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "Main Options Menu", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
        this.func_73731_b(this.field_146289_q, "Disable Menu Hotkeys", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 72, 16777215);
    }

    private void showMoreInfo2()
    {
        this.func_73731_b(this.field_146289_q, "Show EXP", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Debuffs", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
    }

    /**
     * Six rows per column, from 36 above to 84 below half of field_146295_m, each shifted 5 down
     * to line up with its button.
     */
    private void showMoreInfo()
    {
        this.func_73731_b(this.field_146289_q, "12h Clock", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "Big Text", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Coords", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 72, 16777215);
        this.func_73731_b(this.field_146289_q, "Position", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 96, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Day", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 120, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Time", this.field_146294_l / 2 - textOffset, this.field_146295_m / 2 + 5 - 60 + 144, 16777215);

        this.func_73731_b(this.field_146289_q, "Show FPS", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 24, 16777215);
        this.func_73731_b(this.field_146289_q, "Show LightLevel", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 48, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Biome", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 72, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Arrow Count", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 96, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Item Info", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 120, 16777215);
        this.func_73731_b(this.field_146289_q, "Show Armor Info", this.field_146294_l / 2 + textOffset, this.field_146295_m / 2 + 5 - 60 + 144, 16777215);
    }

    /**
     * Draws a 256 by 256 logo centred on half of field_146294_l; its top is 256 / 12 = 21 (integer
     * division) above half of field_146295_m, so with a width of 400 and height of 240 it starts
     * at x 72, y 99.
     */
    private void showMain()
    {
        int img_width = 256, img_height = 256;
        int x = this.field_146294_l / 2 - img_width / 2, y = this.field_146295_m / 2 - img_height / 12;
        img("textures/gui/logo.png");
        // Resets the GL colour to opaque white before the textured draw, so a colour left by
        // earlier drawing does not tint the logo.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.func_73729_b(x, y, 0, 0, img_width, img_height);
    }

    /**
     * Binds a texture by path under Static.modID; the next textured draw uses it.
     */
    private void img(String name)
    {
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation(Static.modID, name));
    }

    /**
     * Answer from the confirm screen. The link opens only on a yes answer with a non-null,
     * non-empty url; url is cleared either way, and a new instance of the same page is shown
     * because the confirm screen had replaced this one.
     */
    @Override
    public void func_73878_a(boolean confirm, int id)
    {
        if (confirm && url != null && !url.equals("")) openURI(URI.create(url));
        this.url = null;
        Static.mc.func_147108_a(new Bravotra_Menu(currentScreen));
    }

    /**
     * Looks up java.awt.Desktop by reflection and calls getDesktop and browse on it; any
     * Throwable, including a missing class or an unsupported desktop, is logged through
     * Static.logger instead of thrown.
     */
    private void openURI(URI uri)
    {
        try
        {
            Class<?> desktopClass = Class.forName("java.awt.Desktop");
            Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
            desktopClass.getMethod("browse", URI.class).invoke(desktop, uri);
        }
        catch (Throwable throwable)
        {
            Static.logger.error("Couldn't open link", throwable);
        }
    }
}
