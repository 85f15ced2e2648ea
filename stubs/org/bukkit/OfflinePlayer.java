// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class OfflinePlayer{

	protected final String name;

	public OfflinePlayer(String name){
		this.name = name;
	}

	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}
}
