// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.io.*;
import java.util.*;

import org.bukkit.enchantments.*;
import org.bukkit.inventory.*;

public class ItemMeta implements Serializable{

	private final HashMap<String, Object> values = new HashMap<>();

	public void setDisplayName(String name){
		values.put("name", name);
	}

	public void setLore(List<String> lore){
		values.put("lore", lore);
	}

	/**
	 * The restriction flag is ignored; Bukkit honours it.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction){
		values.put(enchantment.name(), level);
	}

	public void addItemFlags(ItemFlag... flags){
		for(ItemFlag flag : flags) values.put(flag.name(), true);
	}

	public ItemMeta clone(){
		final ItemMeta meta = new ItemMeta();
		meta.values.putAll(values);
		return meta;
	}

	public boolean equals(Object o){
		return o instanceof ItemMeta && values.equals(((ItemMeta) o).values);
	}

	public String toString(){
		return values.toString();
	}
}
