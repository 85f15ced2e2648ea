/*
 * Repository of PlayerData stored under the name "enderchests". getPlayer never returns null: a
 * lookup that fails or finds nothing creates an entry keyed by the UUID string and saves it.
 */
package fr.zenveria.enderchest.datas;

import fr.zenveria.enderchest.utils.saves.DataRepository;

import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class PlayerDataRepository extends DataRepository<PlayerData> {

	public PlayerDataRepository(JavaPlugin plugin) {
		super("enderchests", plugin);
		entities();
	}
	
	public PlayerData getPlayer(UUID uuid){
		PlayerData data = null;
		
		try{
			data = getEntityById(uuid.toString());
		}catch (Exception e) {
		}
		
		if(data == null){
			data = new PlayerData();
			data.setId(uuid.toString());
			saveEntity(data);
		}
		
		return data;
	}

}
