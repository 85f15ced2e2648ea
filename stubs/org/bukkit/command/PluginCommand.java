// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.java.*;

public class PluginCommand extends Command{

	private final String usage;
	private JavaPlugin executor;

	public PluginCommand(String usage){
		this.usage = usage;
	}

	public void setExecutor(JavaPlugin executor){
		this.executor = executor;
	}

	/**
	 * No permission check here, unlike Bukkit.
	 */
	public void execute(CommandSender sender, String label, String[] args){
		if(!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage.replace("<command>", label));
	}
}
