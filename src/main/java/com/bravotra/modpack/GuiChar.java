package com.bravotra.modpack;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Prompt for a single character for option; Done stores the text in returnScreen.returnChar, then
 * replays clickedButton on that menu.
 */
@SideOnly(Side.CLIENT)
public
class GuiChar extends GuiScreen {

    private GuiTextField textField;
    private GuiButton doneBtn;
    private GuiButton cancelBtn;
    private String option;
    private String name;
    private Menu returnScreen;
    private GuiButton clickedButton;

    public GuiChar(String option, String name, Menu returnScreen, GuiButton clickedButton) {
        this.option = option;
        this.name = name;
        this.returnScreen = returnScreen;
        this.clickedButton = clickedButton;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public
    void func_73876_c()
    {
        this.textField.func_146178_a();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public
    void func_73866_w_()
    {
        // Layout anchor 110 px above the vertical centre; e.g. height 240 gives navPos 10, field
        // at y 30, buttons at y 74.
        int navPos = this.field_146295_m / 2 - 110;
        this.field_146292_n.clear();
        // Two 150 px buttons with an 8 px gap, centred: Done starts at width/2-154, Cancel at
        // width/2+4.
        this.field_146292_n.add(this.doneBtn = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, navPos + 60 + 4, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
        this.field_146292_n.add(this.cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 4, navPos + 60 + 4, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.textField = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 50, navPos + 20, 100, 20);
        this.textField.func_146203_f(1); // Max Length
        // Prefilled with the option's stored value, or empty when none is stored.
        this.textField.func_146180_a(Settings.getString(this.option, ""));
        this.textField.func_146195_b(true); // Focus the text field
        // Done is enabled only for non-blank text, so a lone space does not count.
        this.doneBtn.field_146124_l = this.textField.func_146179_b().trim().length() > 0;
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public
    void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected
    void func_146284_a(GuiButton button) throws IOException {
        // Disabled buttons are ignored, which is also why Enter does nothing while the field is
        // blank.
        if (button.field_146124_l){
            if (button.field_146127_k == 1) {
                this.field_146297_k.func_147108_a(this.returnScreen);
            } else if (button.field_146127_k == 0) {
                // Stored before the replayed click so the menu's handler runs with the entered
                // value available.
                returnScreen.returnChar = textField.func_146179_b();
                returnScreen.func_146284_a(clickedButton);
                this.field_146297_k.func_147108_a(this.returnScreen);
            }
        }
    }

    /**
     * Called when a keyboard key is pressed within the GUI element.
     * The argument int is the enumerated Key code. (may require mapping to an actual character)
     * The character is provided as the first argument, if a valid one exists.
     */
    protected
    void func_73869_a(char typedChar, int keyCode) throws IOException {
        this.textField.func_146201_a(typedChar, keyCode);
        // Re-evaluated after every key so Done tracks the field's current contents.
        this.doneBtn.field_146124_l = this.textField.func_146179_b().trim().length() > 0;

        // Enter and ESC go through the action handler, so the same enabled check applies as for
        // mouse clicks.
        if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            this.func_146284_a(this.doneBtn);
        } else if (keyCode == Keyboard.KEY_ESCAPE) {
            this.func_146284_a(this.cancelBtn);
        }
    }

    /**
     * Called when the mouse is clicked. Args : mouseX, mouseY, mouseButton
     */
    protected
    void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.textField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
     */
    public
    void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        int navPos = this.field_146295_m / 2 - 110;
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.name, this.field_146294_l / 2, navPos, 16777215);
        this.textField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
