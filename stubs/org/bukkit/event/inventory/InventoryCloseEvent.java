// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;

/**
 * Lacks Bukkit's inventory view.
 */
public class InventoryCloseEvent{

	private final Player player;

	public InventoryCloseEvent(Player player){
		this.player = player;
	}

	public Player getPlayer(){
		return player;
	}
}
