/*
 * Turns an ItemStack array into a Base64 string and back. The string holds an int slot count, then
 * every stack as a serialized object, with empty slots stored as null, so decoding restores the
 * same length and order.
 */
package fr.zenveria.enderchest.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class InventoryStringDeSerializer{

	public static String toBase64(ItemStack[] items){
		try{
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
			out.writeInt(items.length);
			for(ItemStack item : items){
				out.writeObject(item);
			}
			// Closing flushes the object stream; without it the byte array may lack the last
			// objects when encoded.
			out.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		}catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static ItemStack[] stacksFromBase64(String data) throws IOException{
		final BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
		// The count written first sizes the array, and an unknown class is rethrown below as an
		// IOException.
		final ItemStack[] items = new ItemStack[in.readInt()];
		try{
			for(int i = 0; i < items.length; i++){
				items[i] = (ItemStack) in.readObject();
			}
		}catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
		return items;
	}

}
