/*
 * Routes inventory clicks and closes to the GuiScreen that GuiManager holds for the player, and
 * ignores players without one. A close takes the screen out of GuiManager before its onClose runs,
 * so later clicks find nothing.
 */
package fr.zenveria.enderchest.listener;

import fr.zenveria.enderchest.utils.gui.GuiManager;
import fr.zenveria.enderchest.utils.gui.GuiScreen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class PlayerListener implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent event){
		final GuiScreen screen = GuiManager.getGui((Player) event.getWhoClicked());
		if(screen == null) return;
		// Cancelling before onClick lets the screen undo it on the same event.
		if(screen.isCancelClicks()) event.setCancelled(true);
		screen.onClick(event.getCurrentItem(), event);
	}

	@EventHandler
	public void onClose(InventoryCloseEvent event){
		final GuiScreen screen = GuiManager.removeGui((Player) event.getPlayer());
		if(screen != null) screen.onClose();
	}

}
