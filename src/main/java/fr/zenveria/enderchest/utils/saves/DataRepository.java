/*
 * Keeps one DataEntity type's records in a map keyed by id, filled from its folder on first
 * access. getEntityById and both save methods load that map first, so saving before any read still
 * keeps the records already on disk.
 */
package fr.zenveria.enderchest.utils.saves;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** One <id>.json a record in <data folder>/<name>/. */
public abstract class DataRepository<T extends DataEntity>{

	private final File folder;
	private Map<String, T> entities;

	public DataRepository(String name, JavaPlugin plugin){
		this.folder = new File(plugin.getDataFolder(), name);
	}

	public Collection<T> entities(){
		if(entities == null){
			entities = new HashMap<>();
			folder.mkdirs();
			for(File file : folder.listFiles()){
				try{
					// The record class is read from the generic superclass. This works only in a
					// direct subclass that names the type, and that type needs a no-argument
					// constructor.
					final Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
					final T entity = (T) ((DataEntity) type.newInstance()).fromJson(new String(Files.readAllBytes(file.toPath())));
					entities.put(entity.getId(), entity);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return entities.values();
	}

	public T getEntityById(String id){
		entities();
		return entities.get(id);
	}

	public void saveEntity(T entity){
		entities();
		entities.put(entity.getId(), entity);
		write(entity);
	}

	public void saveEntities(){
		entities().forEach(this::write);
	}

	private void write(T entity){
		try{
			Files.write(new File(folder, entity.getId() + ".json").toPath(), entity.toJson().getBytes());
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

}
