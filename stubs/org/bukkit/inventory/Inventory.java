// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory{

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title){
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize(){
		return items.length;
	}

	public ItemStack[] getContents(){
		return items.clone();
	}

	/**
	 * Stores the very stack; Bukkit's server copies it.
	 */
	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}

	public String toString(){
		final StringBuilder out = new StringBuilder(title);
		for(int i = 0; i < items.length; i++){
			if(items[i] != null) out.append("\n  ").append(i).append(": ").append(items[i]);
		}
		return out.toString();
	}
}
