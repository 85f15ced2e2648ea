/*
 * Admin view of any player's chest by UUID. All 54 slots of the six-row screen are shown and
 * editable, with no blocked slots. Every click or close writes the whole inventory back to that
 * player's PlayerData.
 */
package fr.zenveria.enderchest.guis;

import fr.zenveria.enderchest.datas.Constants;
import fr.zenveria.enderchest.datas.PlayerData;
import fr.zenveria.enderchest.utils.PlayerUtils;
import fr.zenveria.enderchest.utils.gui.GuiScreen;

import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class EnderChestGuiAdmin extends GuiScreen{

	PlayerData playerData;
	int enderchestSize = 54;
	List<ItemStack> items;
	
	public EnderChestGuiAdmin(Player p, UUID uuid) {
		super(p, false);
		
		// getPlayer creates and saves an empty entry when the UUID has none, so opening an unknown
		// player's chest adds them to the repository.
		this.playerData = PlayerUtils.getPlayer(uuid);
		
		build(ChatColor.translateAlternateColorCodes('&', Constants.ENDERCHEST_NAME), 6);
	}

	@Override
	public void drawScreen() {
		for(int i = 0; i < enderchestSize;  i++){
			if(playerData.getContents().length -1 >= i){
				ItemStack item = playerData.getContents()[i];
				if(item != null){
					setItem(item, i);
				}
			}
		}
	}

	@Override
	public void onOpen() {
		
	}

	@Override
	public void onClick(ItemStack item, InventoryClickEvent event) {
		save();
	}

	@Override
	public void onClose() {
		save();
	}
	
	public void save(){
		ItemStack[] contents = new ItemStack[enderchestSize];
		for(int i = 0; i < enderchestSize; i++){
			contents[i] = getInventory().getContents()[i];
		}
		playerData.setContents(contents);
	}

}
