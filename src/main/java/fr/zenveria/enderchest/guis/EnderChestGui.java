/*
 * The player's own chest screen, with a number of usable slots set by permissions. The constructor
 * reads that size, loads the PlayerData and builds a six-row inventory. drawScreen then fills the
 * usable slots from stored contents and the rest with the blocked-slot item. Clicks on that item
 * are cancelled, and every click and close copy the usable slots back into PlayerData.
 */
package fr.zenveria.enderchest.guis;

import fr.zenveria.enderchest.datas.Constants;
import fr.zenveria.enderchest.datas.PlayerData;
import fr.zenveria.enderchest.utils.ItemStackUtils;
import fr.zenveria.enderchest.utils.PlayerUtils;
import fr.zenveria.enderchest.utils.gui.GuiScreen;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class EnderChestGui extends GuiScreen{

	PlayerData playerData;
	int enderchestSize = 0;
	List<ItemStack> items;
	
	ItemStack cantmove;

	public EnderChestGui(Player p) {
		super(p, false);
		
		// the highest enderchest.size.<n> permission gives the number of usable slots
		for(PermissionAttachmentInfo perm : p.getEffectivePermissions()){
			final String permission = perm.getPermission();
			
			if(!permission.startsWith("enderchest.size.")) continue;
			
			final String[] numberSplit = permission.split("\\.");
			// Only the exact form enderchest.size.<n> counts: enderchest.size.27 splits into three
			// parts and gives 27, and a non-numeric last part is skipped by the catch.
			if(numberSplit.length != 3) continue;
			
			try{
				final int number = Integer.parseInt(numberSplit[2]);
				if(enderchestSize < number) enderchestSize = number;
			}catch (Exception e) {
			}
		}
		
		// Without any size permission the constructor returns before loading data or building the
		// inventory.
		if(enderchestSize == 0){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Constants.ENDERCHEST_NO_SIZE));
			return;
		}
		
		this.playerData = PlayerUtils.getPlayer(p);
		cantmove = ItemStackUtils.addGlow(ItemStackUtils.create(Constants.ENDERCHEST_ITEM_ID, (byte) Constants.ENDERCHEST_ITEM_DATA, 1, Constants.ENDERCHEST_ITEM_NAME, Constants.ENDERCHEST_ITEM_LORE));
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
		
		// Every slot from the permitted size to the end gets the blocked item; with size 27 that
		// is slots 27 through 53.
		for(int i = enderchestSize; i < getInventory().getSize();  i++){
			setItem(cantmove, i);
		}
	}

	@Override
	public void onOpen() {
		
	}

	@Override
	public void onClick(ItemStack item, InventoryClickEvent event) {
		if(ItemStackUtils.isValid(item)){
			if(item.isSimilar(cantmove)){
				event.setCancelled(true);
			}
		}
		
		save();
	}

	@Override
	public void onClose() {
		save();
	}
	
	public void save(){
		// Only the first enderchestSize slots are copied, so stored items keep their slot index.
		ItemStack[] contents = new ItemStack[enderchestSize];
		for(int i = 0; i < enderchestSize; i++){
			contents[i] = getInventory().getContents()[i];
		}
		playerData.setContents(contents);
	}

}
