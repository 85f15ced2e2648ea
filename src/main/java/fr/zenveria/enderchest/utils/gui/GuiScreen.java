/*
 * Base for a chest menu owned by one player. build makes rows times nine slots (3 rows give 27)
 * and then calls drawScreen, so setItem works only after build. GuiManager.openGui calls onOpen,
 * and PlayerListener calls onClick and onClose. With cancelClicks set, each click is cancelled
 * before onClick.
 */
package fr.zenveria.enderchest.utils.gui;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class GuiScreen{

	final Player player;
	private final boolean cancelClicks;
	private Inventory inventory;

	public GuiScreen(Player player, boolean cancelClicks){
		this.player = player;
		this.cancelClicks = cancelClicks;
	}

	public void build(String title, int rows){
		inventory = Bukkit.createInventory(null, rows * 9, title);
		drawScreen();
	}

	public void setItem(ItemStack item, int slot){
		inventory.setItem(slot, item);
	}

	public Inventory getInventory(){
		return inventory;
	}

	public boolean isCancelClicks(){
		return cancelClicks;
	}

	public abstract void drawScreen();

	public abstract void onOpen();

	public abstract void onClick(ItemStack item, InventoryClickEvent event);

	public abstract void onClose();

}
