/*
 * Builds the lobby's Extras menus as 27- or 18-slot chest inventories and reacts to clicks in the
 * head menu. The static builders fill each slot through ItemBuilder and then open the result for
 * the given player. The main menu offers Trails, Gadgets and Köpfe entries. The click listener
 * reads the display name of the clicked item. If it is one of the six head names, setHead puts
 * that player head on the clicker; the reset entry clears the helmet instead. Every reply is
 * prefixed with the Prefix value, which is read fresh from plugins/Lobby/config.yml on each click.
 */
package de.calrevia.invs;

import de.calrevia.methods.ItemBuilder;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Extras implements Listener {
	
	// Data value 3 selects the player-head variant of the skull item
	public void setHead(Player player, String name){
        ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta)stack.getItemMeta();
        meta.setDisplayName("§a" + name);
        // setOwner ties the skull to that player name, so the client draws that player's skin. The
        // display name repeats the name behind a §a colour prefix.
        meta.setOwner(name);
        stack.setItemMeta(meta);
        // setHelmet overwrites whatever item was in the head slot, so a helmet the player wore
        // before is replaced, not moved elsewhere.
        player.getInventory().setHelmet(stack);
    }
	
	/**
	 * Lays out three rows of nine. Slots 0–11 and 15–24 are filler panes whose name is a bare
	 * colour code, so they show no readable name. The three trail items sit at 12–14. The bottom
	 * row ends with a reset barrier at 25 and a back item at 26. A slot number is row times nine
	 * plus column, so 13 = 1·9 + 4 is the centre of the middle row.
	 */
	public static void createTrailsInv(Player player) {
		// Passing null as holder makes a plain chest inventory tied to no block or entity, so the
		// title string is the only fixed marker of which menu it is.
		Inventory inv = Bukkit.createInventory(null, 27, "§eTrails");
		inv.setItem(0, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(1, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(4, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(9, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(11, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(12, ItemBuilder.createItem(Material.COOKIE, 0, "§bCookieTrail" , 1));
		inv.setItem(13, ItemBuilder.createItem(Material.GOLD_INGOT, 0, "§eGoldTrail" , 1));
		inv.setItem(14, ItemBuilder.createItem(Material.ENDER_PEARL, 0, "§5EnderTrail" , 1));
		inv.setItem(15, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(18, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(19, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(20, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(21, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(22, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(23, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(24, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(25, ItemBuilder.createItem(Material.BARRIER, 0, "§cZurücksetzen", 1));
		// Slot 26 is the last valid index of a 27-slot inventory; an index of 27 or higher would
		// be out of range.
		inv.setItem(26, ItemBuilder.createItem(Material.REDSTONE, 0, "§cZurück" , 1));
		player.openInventory(inv);
	}
	
	/**
	 * The main Extras menu uses the same 27-slot frame as the trails menu. Every slot except 12–14
	 * is a filler pane, so only the Trails, Gadgets and Köpfe entries stand out.
	 */
	public static void createInv(Player player) {
		Inventory inv = Bukkit.createInventory(null, 27, "§eExtras");
		inv.setItem(0, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(1, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(4, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(9, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(11, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(12, ItemBuilder.createItem(Material.BLAZE_POWDER, 0, "§eTrails" , 1));
		inv.setItem(13, ItemBuilder.createItem(Material.FIREWORK, 0, "§eGadgets" , 1));
		// The Köpfe entry is drawn as the viewing player's own head, so its look differs per
		// viewer while its display name stays the same.
		inv.setItem(14, ItemBuilder.createHead(player.getName(), "§eKöpfe", null));
		inv.setItem(15, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(18, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(19, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(20, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(21, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(22, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(23, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(24, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(25, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(26, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		player.openInventory(inv);
	}
	
	/**
	 * Runs for every inventory click on the server. Nothing here checks the inventory title, so
	 * any item whose display name matches one of the branches triggers that action wherever it is
	 * clicked.
	 */
	@EventHandler
	public void onExtrasClick(InventoryClickEvent e) {
		// The config is loaded from disk on every click, so edits to Prefix apply without a
		// reload. A missing file yields an empty configuration; getString then returns null and
		// building the message throws.
		File file = new File("plugins//Lobby//config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Any exception in this block lands in the catch, and the click is then otherwise left
		// alone. Examples are a non-player clicker failing the cast, an item without meta or
		// display name, and a missing Prefix.
		try {
			Player player = (Player) e.getWhoClicked();
			// These checks only cover an empty cursor slot reported as null and a click outside
			// any inventory window, where the clicked inventory is null.
			if (e.getCurrentItem() == null) return;
			if (e.getClickedInventory() == null) return;
			// Each branch compares the exact coloured name built in createKöpfeInv, which is "§5"
			// followed by the owner name. Renaming a head in one place but not the other stops it
			// from matching.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5FlooTastisch")) {
                setHead(player ,"FlooTastisch");
                player.closeInventory();
                // playSound takes volume then pitch, here 3 for each. The order is close the menu,
                // play the sound, then send the message.
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                // Prefix is stored with & colour codes, and every & becomes §. replaceAll treats
                // its first argument as a regex, but a plain & has no special meaning there.
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5FlooTastisch");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5Abgegrieft")) {
                setHead(player ,"Abgegrieft");
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5Abgegrieft");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5md_5")) {
                setHead(player, "md_5");
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5md_5");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5Notch")) {
                setHead(player, "Notch");
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5Notch");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5ConCrafter")) {
                setHead(player, "ConCrafter");
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5ConCrafter");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5Zeltvogel")) {
                setHead(player, "Zeltvogel");
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast nun den Kopf von §5Zeltvogel");
            }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKopf Zurücksetzen")) {
                player.closeInventory();
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 3,3);
                player.sendMessage(cfg.getString("Prefix").replaceAll("&", "§") + "§7Du hast dein §cKopf §7erfolgreich zurückgesetzt.");
                player.getInventory().setHelmet(null);
            }
		}catch(Exception e1) {
			System.out.checkError();
		}
	}
	
	/**
	 * Uses the same 27-slot frame as the other Extras menus, with the three gadget items at 12–14.
	 * Filler panes fill every other slot, including 25 and 26, where the trails menu puts its
	 * reset and back items.
	 */
	public static void createGadgetsInv(Player player) {
		Inventory inv = Bukkit.createInventory(null, 27, "§eGadgets");
		inv.setItem(0, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(1, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(4, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(9, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(11, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(12, ItemBuilder.createItem(Material.FEATHER, 0, "§eFlugfeder" , 1));
		inv.setItem(13, ItemBuilder.createItem(Material.FISHING_ROD, 0, "§bEnterhaken" , 1));
		inv.setItem(14, ItemBuilder.createItem(Material.ENDER_PEARL, 0, "§5Enderpeal" , 1));
		inv.setItem(15, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(18, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(19, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(20, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(21, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(22, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(23, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(24, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(25, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(26, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		player.openInventory(inv);
	}
	
	/**
	 * Two rows of nine. The six selectable heads take slots 0–5, slots 6–15 stay empty, and the
	 * last two slots hold the reset barrier and the back item. The barrier's name "§cKopf
	 * Zurücksetzen" is the string onExtrasClick compares, ignoring case, to clear the helmet.
	 */
	public static void createKöpfeInv(Player player) {
		Inventory inv = Bukkit.createInventory(null, 18, "§eKöpfe");
		inv.setItem(0, ItemBuilder.createHead("FlooTastisch", "§5FlooTastisch", null));
		inv.setItem(1, ItemBuilder.createHead("Abgegrieft", "§5Abgegrieft", null));
		inv.setItem(2, ItemBuilder.createHead("md_5", "§5md_5", null));
		inv.setItem(3, ItemBuilder.createHead("Notch", "§5Notch", null));
		inv.setItem(4, ItemBuilder.createHead("ConCrafter", "§5ConCrafter", null));
		inv.setItem(5, ItemBuilder.createHead("Zeltvogel", "§5Zeltvogel", null));
		inv.setItem(16, ItemBuilder.createItem(Material.BARRIER, 0, "§cKopf Zurücksetzen", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.REDSTONE, 0, "§cZurück" , 1));
		player.openInventory(inv);
	}
}
