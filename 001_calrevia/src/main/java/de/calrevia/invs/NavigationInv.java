/*
 * Builds a four-row chest menu, fills all 36 slots through ItemBuilder.createItem and opens it for
 * the given player. The top and bottom rows are border panes with variant 7, with a Spawn entry
 * centred in the top row. The two middle rows hold game entries separated by variant 4 filler
 * panes. A fresh inventory with a null holder is built on each call, so no state is shared between
 * openings, and the effects are reapplied every time.
 */
package de.calrevia.invs;

import de.calrevia.methods.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NavigationInv {

	public static void createNavi(Player p) {
		// Chest menus take sizes in multiples of 9, so 9 * 4 = 36 slots, and the rows run over
		// slots 0-8, 9-17, 18-26 and 27-35.
		Inventory inv = Bukkit.createInventory(null, 9 * 4, "§bNavigation");
		// Blindness lasts 200 ticks, which is 10 seconds at 20 ticks per second, and amplifier 1
		// is level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		// 2000 ticks is 100 seconds. Both effects are applied every time the menu is opened.
		// Amplifier 127 is the highest a client gets unchanged, as effect levels travel as one byte.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));
		// Filler panes are named "§c", a colour code with no text, so their label shows as blank.
		inv.setItem(0, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(1, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// Slot 4 is the middle of the nine top-row slots, so Spawn sits centred between four panes
		// on each side.
		inv.setItem(4, ItemBuilder.createItem(Material.MAGMA_CREAM, 0, "§eSpawn", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));

		// Nav ende

		inv.setItem(9, ItemBuilder.createItem(Material.BED, 0, "§3BedWars", 1));
		// The game rows use variant 4 panes instead of the border's variant 7, which sets them
		// apart from the frame.
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(11, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(12, ItemBuilder.createItem(Material.CHEST, 0, "§eCaseOpening", 1));
		inv.setItem(13, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(14, ItemBuilder.createItem(Material.ENCHANTMENT_TABLE, 0, "§eTicTacToe", 1));
		inv.setItem(15, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.GOLD_PICKAXE, 0, "§3CityBuild", 1));

		// 2.Reihe ende

		inv.setItem(18, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(19, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		// SkyWars at 20 and TTT at 24 lie two slots on either side of the row centre at 22, so
		// this row is symmetric.
		inv.setItem(20, ItemBuilder.createItem(Material.GRASS, 0, "§3SkyWars", 1));
		inv.setItem(21, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(22, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(23, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(24, ItemBuilder.createItem(Material.STICK, 0, "§3TTT", 1));
		inv.setItem(25, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));
		inv.setItem(26, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 4, "§c", 1));

		// 3.Reihe ende

		inv.setItem(27, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// The bottom row repeats the top border but has no centre item.
		inv.setItem(28, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(29, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(30, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(31, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(32, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(33, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(34, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(35, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));

		// 4.Reihe ende

		p.openInventory(inv);
	}
}
