/*
 * Keeps the shared Static.measures stack of block positions while the player holds Static.mesitem.
 * An undo key pops the last point and a clear key empties the stack. A right click on a block
 * pushes that block unless it equals the last point. Interactions within 100 ms of the last
 * accepted one are ignored.
 */
package com.bravotra.modpack;

import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;

public
class EventHandler {
	
	private long time = System.currentTimeMillis();

	@SubscribeEvent
	public
	void onPlayerInteract(PlayerInteractEvent event) {
		// Left clicks on a block end here, so undo and clear only fire on other interact actions,
		// such as right clicks.
		if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK)
			return;
		
		if (event.entityPlayer.func_70694_bm() == null)
			return;
		
		Item item = event.entityPlayer.func_70694_bm().func_77973_b();

		if (item == null)
			return;
		
		if (item == Static.mesitem) {
			
			// time starts at construction, and it resets for undo and clear too, so all three
			// actions share one 100 ms gap.
			if (System.currentTimeMillis() - time < 100)
				return;
			
			time = System.currentTimeMillis();
			BlockPos eccData;
			
			if (Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyMeasurePointsUndo).getKey())) { // Undo last measurement point
				if (!Static.measures.isEmpty())
					Static.measures.pop();
				return;
			}
			
			if (Keyboard.isKeyDown(Static.KeyBindings.get(Static.KeyMeasurePointsClear).getKey())) { // Clear measurement points
				Static.measures.clear();
				return;
			}
			
			if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
				return;
			
			eccData = event.pos;
			
			if (!Static.measures.isEmpty() && !Static.measures.lastElement().equals(eccData) || Static.measures.isEmpty())
				Static.measures.add(eccData);
			
		}
	}
}
