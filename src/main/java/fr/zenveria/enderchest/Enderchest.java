/*
 * Plugin entry point. At load it creates the data folder, merges config defaults, writes the
 * color-translated values into the static fields of Constants and builds the repository that other
 * classes reach through the static instance. At enable it registers the player listener and
 * handles three commands. Each command opens either the sender's own chest screen or, for an admin
 * who names a player, that player's chest. At disable it closes open screens so their contents
 * reach PlayerData before every entity is saved.
 */
package fr.zenveria.enderchest;

import fr.zenveria.enderchest.datas.Constants;
import fr.zenveria.enderchest.datas.PlayerDataRepository;
import fr.zenveria.enderchest.guis.EnderChestGui;
import fr.zenveria.enderchest.guis.EnderChestGuiAdmin;
import fr.zenveria.enderchest.listener.PlayerListener;
import fr.zenveria.enderchest.utils.gui.GuiManager;

import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Enderchest extends JavaPlugin{

	private static Enderchest instance;
	public static Enderchest getInstance(){
		return instance;
	}
	
	private PlayerDataRepository playerDataRepository;
	public PlayerDataRepository getPlayerDataRepository(){
		return playerDataRepository;
	}
	
	/**
	 * Runs before onEnable, so the instance and repository already exist by the time commands or
	 * listeners call getInstance.
	 */
	public void onLoad(){
		instance = this;
		
		if(!getDataFolder().exists()){
			getDataFolder().mkdir();
		}
		prepareConfig();
		playerDataRepository = new PlayerDataRepository(this);
	}
	
	public void prepareConfig(){
		// With copyDefaults on, saveConfig writes every missing key with its default, so a fresh
		// file lists all options while values already set are kept.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("enderchest.name", "&6Ender Chest");
		getConfig().addDefault("enderchest.noperm", "&cYou can't open this enderchest");
		
		getConfig().addDefault("enderchest.item.name", Constants.ENDERCHEST_ITEM_NAME);
		getConfig().addDefault("enderchest.item.lore", Constants.ENDERCHEST_ITEM_LORE);
		getConfig().addDefault("enderchest.item.id", Constants.ENDERCHEST_ITEM_ID);
		getConfig().addDefault("enderchest.item.data", Constants.ENDERCHEST_ITEM_DATA);
		saveConfig();
		
		// Constants only reflect the config after these assignments, with '&' codes turned into
		// color codes.
		Constants.ENDERCHEST_NAME = ChatColor.translateAlternateColorCodes('&', getConfig().getString("enderchest.name"));
		Constants.ENDERCHEST_NO_SIZE = ChatColor.translateAlternateColorCodes('&', getConfig().getString("enderchest.noperm"));
		
		Constants.ENDERCHEST_ITEM_NAME = ChatColor.translateAlternateColorCodes('&', getConfig().getString("enderchest.item.name"));
		Constants.ENDERCHEST_ITEM_LORE = getConfig().getStringList("enderchest.item.lore");
		// Lore lines are translated one by one, since translateAlternateColorCodes takes a single
		// string.
		Constants.ENDERCHEST_ITEM_LORE = Constants.ENDERCHEST_ITEM_LORE.stream().map(str -> ChatColor.translateAlternateColorCodes('&', str)).collect(Collectors.toList());
		Constants.ENDERCHEST_ITEM_ID = getConfig().getInt("enderchest.item.id");
		Constants.ENDERCHEST_ITEM_DATA = getConfig().getInt("enderchest.item.data");
		
	}
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		
		getCommand("ec").setExecutor(this);
		getCommand("enderchest").setExecutor(this);
		getCommand("endersee").setExecutor(this);
	}
	
	/**
	 * Listeners are off by now, so open screens store their contents here before the save.
	 */
	public void onDisable(){
		for(Player p : Bukkit.getOnlinePlayers()){
			if(GuiManager.hasGui(p)){
				GuiManager.removeGui(p).onClose();
				p.closeInventory();
			}
		}
		
		playerDataRepository.saveEntities();
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// A non-player sender gets false, which Bukkit answers with the command's usage message.
		if(sender instanceof Player){
			final Player p = (Player) sender;
			
			if(!p.hasPermission("enderchest.command")){
				p.sendMessage("§cVous devez être §3[§bMVP§3] §cpour pouvoir executer cette commande.");
				return true;
			}
			
			// Exactly one argument plus the admin permission opens the named player's chest; any
			// other argument count, or a sender without that permission, falls through to the
			// sender's own chest.
			if(args.length == 1 && p.hasPermission("enderchest.admin")){
				final String targetname = args[0];
				final OfflinePlayer target = Bukkit.getOfflinePlayer(targetname);
				if(target == null){
					p.sendMessage("§cCe joueur n'existe pas !");
					return true;
				}
				
				GuiManager.openGui(new EnderChestGuiAdmin(p, target.getUniqueId()));
				return true;
			}
			
			GuiManager.openGui(new EnderChestGui(p));
			return true;
		}
		
		return false;
	}
	
}
