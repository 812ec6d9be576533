// Stand-in for the Minecraft 1.8 game client: asks whether to open a link, and answers its callback.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.resources.I18n;

public class GuiConfirmOpenLink extends GuiScreen {
	private final GuiYesNoCallback callback;
	private final String url;
	private final int id;

	/**
	 * The trusted flag is ignored and the trusted message always shows; Minecraft uses it to
	 * choose between two messages.
	 */
	public GuiConfirmOpenLink(GuiYesNoCallback callback, String url, int id, boolean trusted) {
		this.callback = callback;
		this.url = url;
		this.id = id;
	}

	public void func_73866_w_() {
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.yes")));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.no")));
	}

	protected void func_146284_a(GuiButton button) throws IOException {
		callback.func_73878_a(button.field_146127_k == 0, id);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_73732_a(field_146289_q, I18n.func_135052_a("chat.link.confirmTrusted"), field_146294_l / 2, 70, 0xFFFFFF);
		func_73732_a(field_146289_q, url, field_146294_l / 2, 90, 0xFFFFFF);
	}
}
