/*
 * Tracks each player's open GuiScreen in a static map that PlayerListener reads.
 */
package fr.zenveria.enderchest.utils.gui;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class GuiManager{

	private static final Map<Player, GuiScreen> screens = new HashMap<>();

	public static void openGui(GuiScreen screen){
		if(screen.getInventory() == null) return;
		// Opening comes before storing because closing a previous menu fires a close event, and
		// that event must remove the old entry, not this new one.
		screen.player.openInventory(screen.getInventory());
		screens.put(screen.player, screen);
		screen.onOpen();
	}

	public static boolean hasGui(Player p){
		return screens.containsKey(p);
	}

	public static GuiScreen getGui(Player p){
		return screens.get(p);
	}

	public static GuiScreen removeGui(Player p){
		return screens.remove(p);
	}

}
