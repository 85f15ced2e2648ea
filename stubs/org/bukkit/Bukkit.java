// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class Bukkit{

	static Server server;

	public static Server getServer(){
		return server;
	}

	public static Collection<Player> getOnlinePlayers(){
		return server.players.values();
	}

	public static OfflinePlayer getOfflinePlayer(String name){
		final Player p = server.players.get(name);
		return p != null ? p : new OfflinePlayer(name);
	}

	/**
	 * Owner is ignored and size unchecked here, unlike Bukkit.
	 */
	public static Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}
}
