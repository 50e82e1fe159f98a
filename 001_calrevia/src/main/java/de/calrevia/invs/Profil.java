/*
 * Builds and opens the lobby's chest menus for a player: a profile menu, a team settings panel, a
 * config view, a difficulty picker and a list of online players. Each public static method creates
 * a new inventory with Bukkit.createInventory, fills most slots with filler panes from
 * ItemBuilder, places a few status items and opens it for the player, so nothing is kept between
 * calls. Status items read live state when the menu is opened: whether the player is in the vanish
 * and hide collections of VanischCommand and HideCommand, the world difficulty, online counts, and
 * a YAML file loaded once into static fields. None of these methods handle clicks; they only build
 * and show the menus.
 */
package de.calrevia.invs;

import de.calrevia.commands.HideCommand;
import de.calrevia.commands.VanischCommand;
import de.calrevia.methods.ItemBuilder;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Profil {

	/**
	 * Relative path, resolved against the server's working directory.
	 */
	private static File file = new File("plugins//Lobby//config.yml");
	/**
	 * The file is read once, when the class is first used, so later edits to config.yml are not
	 * seen by createConfiguration until the class is loaded again.
	 */
	private static YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
	/**
	 * Team settings panel with 27 slots, which is three rows of 9. The top row (0–8) and bottom
	 * row (18–26) are all panes, and the middle row alternates status items on the odd slots 9–17
	 * with panes on 10, 12, 14 and 16.
	 */
	@SuppressWarnings("deprecation")
	public static void createTeamInv(Player p) {
		
		// Both effects are added every time this panel opens. Durations are in ticks, so 200 ticks
		// is 10 seconds at 20 ticks per second; the speed amplifier is 127.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));
		Inventory inv =  Bukkit.createInventory(null, 27, "§eTeamEinstellungen");
		inv.setItem(0, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(1, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(4, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// The game mode enum name goes into the lore as is, for example "§7§lCREATIVE".
		inv.setItem(9, ItemBuilder.createItemWith2Lores(Material.REDSTONE_COMPARATOR, 0, "§eGameMode §7× Aktuell", "§8§m-----------", "§7§l"+p.getGameMode()));
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// A player missing from the vanish collection is shown as AUS, and one present in it as
		// AN; both items use the same name and divider line.
		if(!VanischCommand.getVanisch.contains(p)) {
		inv.setItem(11, ItemBuilder.createItemWith2Lores(Material.POTION, 0, "§eVansich §7× Aktuell", "§8§m-----------", "§7§lAUS"));
		}else {
		inv.setItem(11, ItemBuilder.createItemWith2Lores(Material.POTION, 0, "§eVansich §7× Aktuell", "§8§m-----------", "§7§lAN"));
		}
		inv.setItem(12, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// Looks up the player's own world again by its name and shows its Difficulty enum name,
		// such as "PEACEFUL" or "HARD".
		inv.setItem(13, ItemBuilder.createItemWith2Lores(Material.MOB_SPAWNER, 0, "§eDifficulty §7× Aktuell", "§8§m-----------", "§7§l"+Bukkit.getWorld(p.getWorld().getName()).getDifficulty()));
		inv.setItem(14, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		// This count is taken when the menu is opened and does not update while it stays open.
		inv.setItem(15, ItemBuilder.createItemWith2Lores(Material.CAKE, 0, "§eOnline §7× Aktuell", "§8§m-----------", "§7§l"+Bukkit.getOnlinePlayers().size()));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(17, ItemBuilder.createItemWith2Lores(Material.COMMAND, 0, "§eConfiguration §7× Aktuell", "§8§m-----------", "§7§l13"));
		inv.setItem(18, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(19, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(20, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(21, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(22, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(23, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(24, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(25, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		inv.setItem(26, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		
		p.openInventory(inv);
	}
	/**
	 * Read-only view of three config values in the middle row, slots 12–14, with a back item in
	 * the last slot.
	 */
	public static void createConfiguration(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 27, "§eConfig");
		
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
		// If the key is missing, getString returns null and the replaceAll call throws a
		// NullPointerException, so the menu is never opened. Every "&" becomes "§", so "&6Lobby"
		// is shown as "§6Lobby".
		inv.setItem(12, ItemBuilder.createItemWithLore(Material.PAPER, 0, "§eServerName", "§7§l"+yamlConfiguration.getString("ServerName").replaceAll("&", "§")));
		// No "§7§l" prefix is added here, so the item's colors come only from the configured value
		// after the same "&" replacement.
		inv.setItem(13, ItemBuilder.createItemWithLore(Material.PRISMARINE_CRYSTALS, 0, "§ePrefix", yamlConfiguration.getString("Prefix").replaceAll("&", "§")));
		// The Teamspeak value is shown without the "&" replacement, so any "&" in it stays as
		// literal text.
		inv.setItem(14, ItemBuilder.createItemWithLore(Material.ITEM_FRAME, 0, "§eTeamspeak", "§7§l"+yamlConfiguration.getString("Teamspeak")));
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
		inv.setItem(26, ItemBuilder.createItem(Material.REDSTONE, 0, "§cZurück", 1));
		
		

		p.openInventory(inv);
		}
	/**
	 * Difficulty picker with three options in slots 12–14 and a back item in slot 26. It only
	 * displays the options; nothing here changes the world.
	 */
	public static void createDifficult(Player p) {
		
		// The title is built from the current difficulty, for example "§eNORMAL", so it differs
		// depending on the world's setting when opened.
		Inventory inv = Bukkit.createInventory(null, 27, "§e"+Bukkit.getWorld(p.getWorld().getName()).getDifficulty());
		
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
		inv.setItem(12, ItemBuilder.createItemWithLore(Material.EGG, 0, "§eSpielmodus", "§7§lEASY"));
		inv.setItem(13, ItemBuilder.createItemWithLore(Material.MONSTER_EGG, 54, "§eSpielmodus", "§7§lNORMAL"));
		inv.setItem(14, ItemBuilder.createItemWithLore(Material.DRAGON_EGG, 0, "§eSpielmodus", "§7§lSCHWER"));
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
		inv.setItem(26, ItemBuilder.createItem(Material.REDSTONE, 0, "§cZurück", 1));
		
		

		p.openInventory(inv);
		}
	/**
	 * One head per online player, filled from slot 0 in the order the server lists them. There are
	 * 36 slots, so the first 36 players get a head.
	 */
	@SuppressWarnings("deprecation")
	public static void createOnlineGUI(Player p) {
		// The count in the title includes every online player, even those beyond the 36 heads that
		// fit in the menu.
		Inventory inv = Bukkit.createInventory(null, 36, "§eSpieler §8(§7"+Bukkit.getOnlinePlayers().size()+"§8)");
		int i = 0;
		for(Player all : Bukkit.getOnlinePlayers()) {
			// The check stops the loop before setItem would go past the last slot. With 40 players
			// online, heads fill slots 0–35, the other 4 are left out, and the title still reads
			// 40.
			if(i == inv.getSize()) {
				break;
			}
			ItemStack is = getHead(all.getName());
			inv.setItem(i, is);
			i++;
		}
		p.openInventory(inv);
	}
	/**
	 * Makes a skull item with its owner and display name set to the given name; it is used only by
	 * createOnlineGUI.
	 */
	private static ItemStack getHead(String name) {
		
		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) is.getItemMeta();
		meta.setOwner(name);
		meta.setDisplayName("§e"+name);
		// getItemMeta hands back a copy, so the changed meta has to be set back on the stack or
		// the owner and name would be lost.
		is.setItemMeta(meta);
		return is;
	}
	/**
	 * Main profile menu, titled with the player's name. Row two holds the hide toggle in slot 12,
	 * the team entry in slot 13 and the online counter in slot 14; every other slot is a pane.
	 */
	public static void createInv(Player p) {
		
		Inventory inv =  Bukkit.createInventory(null, 27, "§e"+p.getName());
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
		
		// A player missing from the hide collection sees "Versteckt", and one present in it sees
		// "Angezeigt".
		if(!HideCommand.getHide.contains(p)) {
		inv.setItem(12, ItemBuilder.createItemWithLore(Material.BLAZE_ROD, 0, "§eSpieler §7×", "§c§lVersteckt"));
		}else {
		inv.setItem(12, ItemBuilder.createItemWithLore(Material.BLAZE_ROD, 0, "§eSpieler §7×", "§a§lAngezeigt"));
		}
		// Only players with the "rang.team" permission get the team settings item; everyone else
		// sees a plain pane in that slot.
		if(p.hasPermission("rang.team")) {
		inv.setItem(13, ItemBuilder.createItem(Material.REDSTONE_COMPARATOR, 0, "§eTeamEinstellungen", 1));
		}else {
			inv.setItem(13, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c", 1));
		}
		// Uses the viewer's own head; with 12 online and 50 max slots the lore reads
		// "§7§l12§8§l/§7§l50".
		inv.setItem(14, ItemBuilder.createHead(p.getName(), "§eOnline §7×", "§7§l"+Bukkit.getOnlinePlayers().size()+"§8§l/§7§l"+Bukkit.getMaxPlayers()));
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
		
		p.openInventory(inv);
	}
	
}
