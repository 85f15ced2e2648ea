// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.permissions.*;

public class Player extends OfflinePlayer implements CommandSender{

	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;
	private Inventory open;

	public Player(String name, String... permissions){
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Exact listed names only; Bukkit also counts ops and defaults.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public Set<PermissionAttachmentInfo> getEffectivePermissions(){
		return permissions.stream().map(PermissionAttachmentInfo::new).collect(Collectors.toSet());
	}

	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void openInventory(Inventory inventory){
		closeInventory();
		open = inventory;
	}

	public void closeInventory(){
		if(open != null){
			Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
			open = null;
		}
	}

	/**
	 * Null when none is open; Bukkit never returns null.
	 */
	public Inventory getOpenInventory(){
		return open;
	}
}
