// Bukkit API stand-in: a server that loads the plugin and plays players from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server{

	final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;
	private PluginManager pluginManager = new PluginManager();

	public Server(File root) throws Exception{
		Bukkit.server = this;
		final Map<String, PluginCommand> commands = new HashMap<>();
		final Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		new File(root, "plugins").mkdirs();
		plugin.init(new File(root, "plugins/" + yml.get("name")), commands);
		plugin.onLoad();
		plugin.onEnable();
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public void handle(String line){
		final String[] words = line.split(" +");
		final Player p = words.length > 1 ? players.get(words[1]) : null;
		if(words[0].equals("join")) players.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
		// The console sender here is a println lambda rather than Bukkit's console sender object.
		if(words[0].equals("cmd")) plugin.getCommand(words[2]).execute(words[1].equals("console") ? System.out::println : p, words[2], Arrays.copyOfRange(words, 3, words.length));
		if(words[0].equals("close")) p.closeInventory();
		if(words[0].equals("click")){
			final int slot = Integer.parseInt(words[2]);
			final InventoryClickEvent event = new InventoryClickEvent(p, p.getOpenInventory().getContents()[slot]);
			pluginManager.callEvent(event);
			// An uncancelled click just sets the slot to the typed stack, or empties it, whereas
			// Bukkit moves items by click type and cursor.
			if(!event.isCancelled()) p.getOpenInventory().setItem(slot, words.length < 6 ? null : new ItemStack(Integer.parseInt(words[3]), Integer.parseInt(words[5]), Short.parseShort(words[4])));
			System.out.println(event.isCancelled() ? "click cancelled" : "click done");
		}
		if(p != null && p.getOpenInventory() != null) System.out.println("[" + words[1] + "] sees " + p.getOpenInventory());
	}

	/** Listeners get no more events, then onDisable runs. */
	public void stop(){
		pluginManager = new PluginManager();
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception{
		final Server server = new Server(new File(args.length > 0 ? args[0] : "."));
		final Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");){
			server.handle(line);
		}
		server.stop();
	}
}
