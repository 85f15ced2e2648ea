// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin{

	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, PluginCommand> commands){
		this.dataFolder = dataFolder;
		this.commands = commands;
		// Config is read eagerly here; Bukkit loads it on first getConfig.
		this.config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		config.save();
	}

	public Server getServer(){
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	public void onLoad(){
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
