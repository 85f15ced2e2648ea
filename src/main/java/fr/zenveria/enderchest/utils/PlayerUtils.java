/*
 * Static shortcuts to the plugin's PlayerDataRepository through Enderchest.getInstance, so they
 * work only after onLoad has set the instance; unlike getPlayer, exist only looks the id up.
 */
package fr.zenveria.enderchest.utils;

import fr.zenveria.enderchest.Enderchest;
import fr.zenveria.enderchest.datas.PlayerData;

import java.util.UUID;

import org.bukkit.entity.Player;

public class PlayerUtils {

	public static PlayerData getPlayer(Player p){
		return getPlayer(p.getUniqueId());
	}
	
	public static PlayerData getPlayer(UUID uuid){
		return Enderchest.getInstance().getPlayerDataRepository().getPlayer(uuid);
	}
	
	public static boolean exist(String id){
		if(Enderchest.getInstance().getPlayerDataRepository().getEntityById(id) != null){
			return true;
		}
		return false;
	}
}
