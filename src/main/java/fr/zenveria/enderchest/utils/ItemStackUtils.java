/*
 * Helpers that build a named item with lore, make an item glow with its enchantment hidden, and
 * tell whether a slot holds a real item.
 */
package fr.zenveria.enderchest.utils;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackUtils{

	public static ItemStack create(int id, byte data, int amount, String name, List<String> lore){
		final ItemStack item = new ItemStack(id, amount, data);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		// The meta is a copy, so it has to be set back for the changes to apply.
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack addGlow(ItemStack item){
		final ItemMeta meta = item.getItemMeta();
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		item.setItemMeta(meta);
		return item;
	}

	public static boolean isValid(ItemStack item){
		// Null and type id 0 both count as empty.
		return item != null && item.getTypeId() != 0;
	}

}
