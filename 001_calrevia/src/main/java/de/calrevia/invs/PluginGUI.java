/*
 * Lists each plugin the plugin manager returns as one item in a chest menu, in the order of that
 * array. Enabled plugins get item 351 with variant 2 and a green name, and the others get variant
 * 1 with a red name.
 */
package de.calrevia.invs;

import de.calrevia.methods.ItemCreator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class PluginGUI {
	
	
	public static void createInv(Player p) {
		Plugin[] plugins = Bukkit.getPluginManager().getPlugins();
		
		// Integer division plus one gives the rows: 8 plugins give 1 row, and 9 give 2.
		int size = plugins.length/9+1;
		Inventory inv = Bukkit.createInventory(null, 9*size, "§ePluginsGUI");
		
		int i = 0;
		for(Plugin plugin: plugins) {
			ItemStack item;
			if(Bukkit.getPluginManager().isPluginEnabled(plugin)) {
				item = ItemCreator.create(351, 2, 1, "§a"+plugin.getName());
			}else {
				item = ItemCreator.create(351, 1, 1, "§c"+plugin.getName());
			}
			inv.setItem(i, item);
			i++;
		}
		
		p.openInventory(inv);
	}
	
	
}
