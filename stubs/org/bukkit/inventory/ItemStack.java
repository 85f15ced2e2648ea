// Bukkit API stand-in.
package org.bukkit.inventory;

import java.io.*;

import org.bukkit.inventory.meta.*;

/**
 * Java-serialized here; Bukkit's uses ConfigurationSerializable.
 */
public class ItemStack implements Serializable{

	private final int type, amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(int type, int amount, short damage){
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public int getTypeId(){
		return type;
	}

	public ItemMeta getItemMeta(){
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}

	public boolean isSimilar(ItemStack item){
		return item != null && type == item.type && damage == item.damage && getItemMeta().equals(item.getItemMeta());
	}

	/**
	 * Format differs from Bukkit's ItemStack text.
	 */
	public String toString(){
		return type + ":" + damage + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
