/*
 * Stores one player's chest contents. The item array is transient, so JSON carries only the Base64
 * string. toJson refreshes that string from the array before serializing, and fromJson decodes it
 * back into the array after parsing.
 */
package fr.zenveria.enderchest.datas;

import fr.zenveria.enderchest.utils.InventoryStringDeSerializer;
import fr.zenveria.enderchest.utils.saves.DataEntity;

import java.io.IOException;

import org.bukkit.inventory.ItemStack;

public class PlayerData extends DataEntity{

	/**
	 * 54 slots matches the six-row screens that read this array.
	 */
	private transient ItemStack[] contents = new ItemStack[54];
	private String contentsSerialized = "";
	
	public void setContents(ItemStack[] contents){
		this.contents = contents;
	}
	
	public ItemStack[] getContents(){
		return contents;
	}
	
	public String getContentsSerialized(){
		return contentsSerialized;
	}
	
	@Override
	public String toJson(){
		this.contentsSerialized = InventoryStringDeSerializer.toBase64(contents);
		return super.toJson();
	}
	
	@Override
	public DataEntity fromJson(String json){
		PlayerData playerData = (PlayerData) super.fromJson(json);
		try {
			playerData.contents = InventoryStringDeSerializer.stacksFromBase64(playerData.contentsSerialized);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return playerData;
	}
	
}
