// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration{

	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file){
		this.file = file;
		if(!file.exists()) return;
		try(Reader in = new FileReader(file)){
			values.putAll(new Yaml().load(in));
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration options(){
		return this;
	}

	/** Defaults are always saved beside the owner's values. */
	public void copyDefaults(boolean copyDefaults){
	}

	public void addDefault(String path, Object value){
		// Defaults go into the values, unlike Bukkit.
		values.putIfAbsent(path, value);
	}

	public String getString(String path){
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path){
		return (List<String>) values.get(path);
	}

	public int getInt(String path){
		// Missing path throws here; Bukkit returns 0.
		return ((Number) values.get(path)).intValue();
	}

	public void save(){
		try(Writer out = new FileWriter(file)){
			new Yaml().dump(values, out);
		}catch (IOException e) {
			e.printStackTrace();
		}
	}
}
