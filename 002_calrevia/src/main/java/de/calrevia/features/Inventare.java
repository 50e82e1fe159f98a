/*
 * Builds a player's chest-style menus and opens them, creating each menu anew every time an event
 * calls for it. Four PlayerInteractEvent handlers each respond to a different held item type: a
 * skull, a firework star, a compass or a comparator. One PlayerInteractEntityEvent handler
 * responds to right-clicking a rabbit. Four InventoryClickEvent handlers recognise the profile
 * menu by its title and the clicked entry by its display name, then open a submenu, so those
 * strings must match the ones Profil writes exactly. Each menu places its glass frame first,
 * opens, and then fills its real entries one by one through delayed scheduler tasks owned by the
 * static plugin reference.
 */
package de.calrevia.features;

import de.calrevia.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Inventare implements Listener {

	/**
	 * Static, so every instance shares the Main passed to the most recent constructor call. Every
	 * scheduleSyncDelayedTask call below needs it as the owner of its task, and it holds null
	 * until an Inventare has been constructed.
	 */
	private static Main plugin;

	/**
	 * Must run before any handler fires, because the handlers hand the plugin stored here to the
	 * scheduler.
	 */
	public Inventare(final Main Main) {
		plugin = Main;
	}

	/**
	 * Opens the 27-slot profile menu. Twenty black panes go in at once and leave slots 3, 5, 11,
	 * 13, 15, 21 and 23 empty. Seven delayed tasks then fill those slots at ticks 2, 5, 7, 9, 11,
	 * 13 and 15, playing a click each time. Slots count row by row: slot 13 is row 13 / 9 = 1,
	 * column 13 % 9 = 4, the centre of the 3 x 9 grid.
	 */
	@EventHandler
	public void Profil(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		// These are the four click actions, so the only Action value left out is PHYSICAL, such as
		// stepping on a pressure plate. The same filter opens every PlayerInteractEvent handler in
		// this class.
		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_AIR) {
			// Only the material is compared, so a skull of any kind and any data value opens the
			// menu, whatever its owner or name.
			if (p.getItemInHand().getType() == Material.SKULL_ITEM) {

				// The four click handlers compare this exact title, ignoring case, to know a click
				// came from this menu. Changing it here without changing those checks cuts the
				// submenus off. The null owner gives the inventory no holder.
				final Inventory DeinProfil = Bukkit.createInventory(null, 27,
						"§8▸ §4§lD§8ein §4§lP§8rofil");

				// Data value 3 on SKULL_ITEM selects the player-head variant, and only that
				// variant takes a skin through setOwner. Every head in this class is built the
				// same way.
				final ItemStack PROFIL = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta PROFILMeta = (SkullMeta) PROFIL.getItemMeta();
				// The head takes the skin of the player who opened the menu, so each player sees
				// their own face in the centre slot.
				PROFILMeta.setOwner(p.getName());
				// The player's name is part of the display name, so no click handler can match
				// this entry by a fixed string.
				PROFILMeta.setDisplayName("§7» §8● §4Profil §evon §7» §a"
						+ p.getName() + " §8● §7«");
				PROFIL.setItemMeta(PROFILMeta);

				final ItemStack BOOTS = new ItemStack(Material.LEATHER_BOOTS);
				final LeatherArmorMeta BOOTSMeta = (LeatherArmorMeta) BOOTS
						.getItemMeta();
				// Pure red, fully saturated: red 255, green 0, blue 0.
				BOOTSMeta.setColor(Color.fromRGB(255, 0, 0));
				// Boots compares exactly this display name. If the two drift apart, clicking this
				// entry does nothing.
				BOOTSMeta.setDisplayName("§7» §8● §aBoots §8● §7«");
				BOOTS.setItemMeta(BOOTSMeta);

				// A player head with a fixed skin. Its display name is the one Köpfe checks for.
				final ItemStack KÖPFE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta KÖPFEMeta = (SkullMeta) KÖPFE.getItemMeta();
				KÖPFEMeta.setOwner("chest");
				KÖPFEMeta.setDisplayName("§7» §8● §aSpieler Köpfe §8● §7«");
				// Each entry builds its own lore list holding the same premium-only line. The list
				// is handed to the meta and not touched again.
				ArrayList<String> lore2 = new ArrayList<String>();
				lore2.add("§8Nur für §6Premium - Spieler");
				KÖPFEMeta.setLore(lore2);
				KÖPFE.setItemMeta(KÖPFEMeta);

				final ItemStack BANNER = new ItemStack(Material.BANNER, 1,
						(short) 1);
				final ItemMeta BANNERMeta = BANNER.getItemMeta();
				// Banner compares this display name, and Banner also checks the System.Extras
				// permission before it opens anything.
				BANNERMeta.setDisplayName("§7» §8● §aBanner §8● §7«");
				ArrayList<String> lore = new ArrayList<String>();
				lore.add("§8Nur für §6Premium - Spieler");
				BANNERMeta.setLore(lore);
				BANNER.setItemMeta(BANNERMeta);

				final ItemStack GADGETS = new ItemStack(
						Material.FIREWORK_CHARGE);
				final ItemMeta GADGETSMeta = GADGETS.getItemMeta();
				// The GadGets click handler compares this spelling, including the mixed capitals,
				// although equalsIgnoreCase would also accept other letter cases.
				GADGETSMeta.setDisplayName("§7» §8● §aGadGets §8● §7«");
				ArrayList<String> lore1 = new ArrayList<String>();
				lore1.add("§8Nur für §6Premium - Spieler");
				GADGETSMeta.setLore(lore1);
				GADGETS.setItemMeta(GADGETSMeta);

				final ItemStack SETTINGS = new ItemStack(
						Material.WORKBENCH);
				final ItemMeta SETTINGSMeta = SETTINGS.getItemMeta();
				SETTINGSMeta.setDisplayName("§7» §8● §aEinstellungen §8● §7«");
				SETTINGS.setItemMeta(SETTINGSMeta);

				final ItemStack FREUNDE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta FREUNDEMeta = (SkullMeta) FREUNDE.getItemMeta();
				FREUNDEMeta.setOwner("Paluten");
				FREUNDEMeta.setDisplayName("§7» §8● §aFreunde §8● §7«");
				FREUNDE.setItemMeta(FREUNDEMeta);

				// Data value 15 selects the black pane. One ItemStack fills all twenty frame
				// slots.
				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMeta = GLASS.getItemMeta();
				GLASSMeta.setDisplayName(null);
				GLASS.setItemMeta(GLASSMeta);

				// The frame covers row 0 except slots 3 and 5, row 1 except slots 11, 13 and 15,
				// and row 2 except slots 21 and 23. The delayed tasks fill exactly those gaps, so
				// frame and entries never overwrite each other.
				DeinProfil.setItem(0, GLASS);
				DeinProfil.setItem(1, GLASS);
				DeinProfil.setItem(2, GLASS);
				DeinProfil.setItem(4, GLASS);
				DeinProfil.setItem(6, GLASS);
				DeinProfil.setItem(7, GLASS);
				DeinProfil.setItem(8, GLASS);
				DeinProfil.setItem(9, GLASS);
				DeinProfil.setItem(10, GLASS);
				DeinProfil.setItem(12, GLASS);
				DeinProfil.setItem(14, GLASS);
				DeinProfil.setItem(16, GLASS);
				DeinProfil.setItem(17, GLASS);
				DeinProfil.setItem(18, GLASS);
				DeinProfil.setItem(19, GLASS);
				DeinProfil.setItem(20, GLASS);
				DeinProfil.setItem(22, GLASS);
				DeinProfil.setItem(24, GLASS);
				DeinProfil.setItem(25, GLASS);
				DeinProfil.setItem(26, GLASS);

				// The delay is counted in server ticks, 20 per second at full speed, so 2 ticks
				// puts the banner in place about 0.1 s after opening. These tasks run on the main
				// server thread only after this handler has returned. The menu is therefore
				// already open, and the player watches the entries appear one after another.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						// The task writes into the same Inventory object the player is viewing, so
						// the new item shows up in the open window.
						DeinProfil.setItem(3, BANNER);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 2);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(5, GADGETS);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 5);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(11, SETTINGS);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 7);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(13, PROFIL);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 9);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(15, FREUNDE);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 11);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(21, BOOTS);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 13);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						DeinProfil.setItem(23, KÖPFE);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}, 15);
				// Called after all the tasks are scheduled, but it still runs before any of them,
				// because the smallest delay is 2 ticks and this runs in the current tick.
				p.openInventory(DeinProfil);
			}
		}
	}

	/**
	 * The firework star opens the 9-slot gadget menu, but only for holders of System.Extras.
	 * Players without it get an anvil sound and a chat message instead. In the menu, the frame
	 * takes slots 0, 4, 5, 6 and 8. Jump, stick and TNT then arrive in slots 1 to 3 at ticks 2, 5
	 * and 7, and the barrier arrives in slot 7 at tick 9.
	 */
	@EventHandler
	public void KeinGadGet(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_AIR) {
			if (p.getItemInHand().getType() == Material.FIREWORK_CHARGE) {

				// This is the same permission node that gates the banner, head and gadget submenus
				// opened from the profile menu.
				if (p.hasPermission("System.Extras")) {
					// This title is the same one the GadGets click handler uses, so both routes
					// open menus that look alike. In this version all four entries are delayed and
					// play a firework sound. In the click handler the barrier is placed at once
					// and the sound is a wood click.
					final Inventory GadGets = Bukkit.createInventory(null, 9,
							"§8▸ §aGadGets");

					final ItemStack JUMP = new ItemStack(Material.SLIME_BALL);
					final ItemMeta JUMPMeta = JUMP.getItemMeta();
					JUMPMeta.setDisplayName("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«");
					JUMP.setItemMeta(JUMPMeta);

					final ItemStack STICK = new ItemStack(Material.STICK);
					final ItemMeta STICKMeta = STICK.getItemMeta();
					STICKMeta.setDisplayName("§7» §8● §aFlyStick §8» §bGadGet §8● §7«");
					STICK.setItemMeta(STICKMeta);

					final ItemStack TROLL = new ItemStack(Material.TNT);
					final ItemMeta TROLLMeta = TROLL.getItemMeta();
					TROLLMeta
							.setDisplayName("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«");
					TROLL.setItemMeta(TROLLMeta);

					final ItemStack ENTFERNEN = new ItemStack(
							Material.BARRIER);
					final ItemMeta ENTFERNENMeta = ENTFERNEN.getItemMeta();
					ENTFERNENMeta.setDisplayName("§7» §8● §bGadGets §8» §cEntfernen! §8● §7«");
					ENTFERNEN.setItemMeta(ENTFERNENMeta);

					final ItemStack GLASS = new ItemStack(
							Material.STAINED_GLASS_PANE, 1, (short) 15);
					final ItemMeta GLASSMETA = GLASS.getItemMeta();
					// A single space as the name, unlike the null, "" and " " names the other
					// menus give their panes.
					GLASSMETA.setDisplayName(" ");
					GLASS.setItemMeta(GLASSMETA);

					// Slots 1, 2, 3 and 7 stay empty here so the delayed tasks can fill them.
					GadGets.setItem(0, GLASS);
					GadGets.setItem(4, GLASS);
					GadGets.setItem(5, GLASS);
					GadGets.setItem(6, GLASS);
					GadGets.setItem(8, GLASS);

					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							GadGets.setItem(1, JUMP);
							// Volume and pitch are both 3 for every sound in this menu, while the
							// profile menu uses 1 and 1.
							p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2,
									3, 3);
						}
					}, 2);
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							GadGets.setItem(2, STICK);
							p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2,
									3, 3);
						}
					}, 5);
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							GadGets.setItem(3, TROLL);
							p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2,
									3, 3);
						}
					}, 7);
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							GadGets.setItem(7, ENTFERNEN);
							p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2,
									3, 3);
						}
					}, 9);
					p.openInventory(GadGets);
				} else {
					// The denial path opens nothing. It only plays the anvil sound and sends a
					// message.
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 3);
					// Main supplies the static Prefix, which goes in front of the message text.
					p.sendMessage(Main.Prefix + " §7Du benötigst den §6Premium Rang §7oder Höher!");
				}

			}
		}
	}

	/**
	 * The compass opens the 27-slot teleporter menu. Potions fill the four corners (0, 8, 18, 26),
	 * panes fill most of the other slots, and the spawn entry sits in the centre slot 13 from the
	 * start. The four mode items then arrive at slots 11, 4, 15 and 22, left of, above, right of
	 * and below the centre, at ticks 2, 5, 7 and 9. They form a plus shape around spawn.
	 */
	@EventHandler
	public void Teleporter(final PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_AIR) {
			if (p.getItemInHand().getType() == Material.COMPASS) {

				final Inventory Teleporter = Bukkit.createInventory(null, 27,
						"§8▸ §b§lT§8eleporter");

				final ItemStack SP = new ItemStack(Material.MAGMA_CREAM);
				final ItemMeta SPMeta = SP.getItemMeta();
				SPMeta.setDisplayName("§7» §8● §aSpawn §8● §7«");
				SP.setItemMeta(SPMeta);

				final ItemStack MD1 = new ItemStack(Material.GOLD_SWORD);
				final ItemMeta MD1Meta = MD1.getItemMeta();
				// Each mode item takes its display name from a static field of Main, so whatever
				// text Main holds when the menu opens is what the player sees.
				MD1Meta.setDisplayName(Main.Modus1);
				MD1.setItemMeta(MD1Meta);

				final ItemStack MD2 = new ItemStack(Material.FISHING_ROD);
				final ItemMeta MD2Meta = MD2.getItemMeta();
				MD2Meta.setDisplayName(Main.Modus2);
				MD2.setItemMeta(MD2Meta);

				final ItemStack MD3 = new ItemStack(Material.CHEST);
				final ItemMeta MD3Meta = MD3.getItemMeta();
				MD3Meta.setDisplayName(Main.Modus3);
				MD3.setItemMeta(MD3Meta);

				final ItemStack MD4 = new ItemStack(Material.GOLD_INGOT);
				final ItemMeta MD4Meta = MD4.getItemMeta();
				MD4Meta.setDisplayName(Main.Modus4);
				MD4.setItemMeta(MD4Meta);

				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMeta = GLASS.getItemMeta();
				GLASSMeta.setDisplayName("");
				GLASS.setItemMeta(GLASSMeta);

				// A plain potion with an empty display name serves as a corner decoration.
				final ItemStack POTION = new ItemStack(Material.POTION);
				final ItemMeta POTIONMeta = POTION.getItemMeta();
				POTIONMeta.setDisplayName("");
				POTION.setItemMeta(POTIONMeta);

				// Slots 4, 11, 15 and 22 are left out of this list on purpose. They are the slots
				// the four delayed tasks fill with the mode items.
				Teleporter.setItem(0, POTION);
				Teleporter.setItem(1, GLASS);
				Teleporter.setItem(2, GLASS);
				Teleporter.setItem(3, GLASS);
				Teleporter.setItem(5, GLASS);
				Teleporter.setItem(6, GLASS);
				Teleporter.setItem(7, GLASS);
				Teleporter.setItem(8, POTION);
				Teleporter.setItem(9, GLASS);
				Teleporter.setItem(10, GLASS);
				Teleporter.setItem(12, GLASS);
				// Spawn is the only real entry placed before the menu opens, so it shows with no
				// delay.
				Teleporter.setItem(13, SP);
				Teleporter.setItem(14, GLASS);
				Teleporter.setItem(16, GLASS);
				Teleporter.setItem(17, GLASS);
				Teleporter.setItem(18, POTION);
				Teleporter.setItem(19, GLASS);
				Teleporter.setItem(20, GLASS);
				Teleporter.setItem(21, GLASS);
				Teleporter.setItem(23, GLASS);
				Teleporter.setItem(24, GLASS);
				Teleporter.setItem(25, GLASS);
				Teleporter.setItem(26, POTION);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Teleporter.setItem(11, MD1);
						p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
					}
				}, 2);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Teleporter.setItem(4, MD2);
						p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
					}
				}, 5);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Teleporter.setItem(15, MD3);
						p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
					}
				}, 7);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Teleporter.setItem(22, MD4);
						p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
					}
				}, 9);
				p.openInventory(Teleporter);
			}
		}
	}

	/**
	 * Holding a comparator opens the player-visibility menu.
	 */
	@EventHandler
	public void Verstecken(final PlayerInteractEvent e) {
		// The player is read before the action filter, the same way the other interact handlers do
		// it.
		final Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_BLOCK
				|| e.getAction() == Action.LEFT_CLICK_AIR) {
			if (p.getItemInHand().getType() == Material.REDSTONE_COMPARATOR) {

				// The menu takes the brewing-stand inventory type in place of a row count, so its
				// slot count comes from that type. The code fills slots 0 through 3.
				final Inventory Verstecken = Bukkit.createInventory(null,
						InventoryType.BREWING, "§8▸ §aSpieler Verstecken");

				// Data values 10, 5 and 8 on INK_SACK give the lime, purple and gray dyes that
				// match the show-all, VIP and hide-all names.
				final ItemStack AN = new ItemStack(Material.INK_SACK, 1,
						(short) 10);
				final ItemMeta ANMeta = AN.getItemMeta();
				ANMeta.setDisplayName("§3» §aAlle Spieler Anzeigen §3«");
				List<String> lore1 = new ArrayList<>();
				lore1.add("§8Dir werden §aalle §aSpieler §8Angezeigt!");
				ANMeta.setLore(lore1);
				AN.setItemMeta(ANMeta);

				final ItemStack VIP = new ItemStack(Material.INK_SACK, 1,
						(short) 5);
				final ItemMeta VIPMeta = VIP.getItemMeta();
				VIPMeta.setDisplayName("§3» §5Alle VIPs §5Anzeigen §3«");
				List<String> lore2 = new ArrayList<>();
				lore2.add("§8Dir werden nur §5VIPs §8Angezeigt!");
				VIPMeta.setLore(lore2);
				VIP.setItemMeta(VIPMeta);

				final ItemStack AUS = new ItemStack(Material.INK_SACK, 1,
						(short) 8);
				final ItemMeta AUSMeta = AUS.getItemMeta();
				AUSMeta.setDisplayName("§3» §cAlle Spieler Verstecken §3«");
				List<String> lore3 = new ArrayList<>();
				lore3.add("§8Dir werden §ckeine Spieler §8Angezeigt!");
				AUSMeta.setLore(lore3);
				AUS.setItemMeta(AUSMeta);

				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMeta = GLASS.getItemMeta();
				// An empty lore list together with a one-space name leaves the pane with no
				// visible text lines.
				final ArrayList<String> GLASSLore = new ArrayList<>();
				GLASSMeta.setLore(GLASSLore);
				GLASSMeta.setDisplayName(" ");
				GLASS.setItemMeta(GLASSMeta);

				// The pane in slot 1 goes in at once. Show-all goes to slot 0 at tick 2, hide-all
				// to slot 2 at tick 5, and the VIP entry to slot 3 at tick 7.
				Verstecken.setItem(1, GLASS);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Verstecken.setItem(0, AN);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 2);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Verstecken.setItem(2, AUS);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 5);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Verstecken.setItem(3, VIP);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 7);
				p.openInventory(Verstecken);
			}
		}
	}

	/**
	 * Right-clicking any Rabbit entity opens a hopper menu, whose five slots are numbered 0 to 4.
	 * Panes take slots 0, 1, 3 and 4, and the reward paper arrives in the centre slot 2 after 4
	 * ticks. The title is built from Main's static Rabbit string.
	 */
	@EventHandler
	public void Rabbit(final PlayerInteractEntityEvent e) {
		// Only the entity's type is checked. Every rabbit opens the menu, and no other entity
		// does.
		if (e.getRightClicked() instanceof Rabbit) {
			final Player p = e.getPlayer();

			final Inventory TäglicheBelohnung = Bukkit.createInventory(null,
					InventoryType.HOPPER, "§8▸ " + Main.Rabbit);

			// Data value 0 is the plain paper item.
			final ItemStack BELOHNUNG = new ItemStack(Material.PAPER, 1,
					(short) 0);
			final ItemMeta BELOHNUNGMeta = BELOHNUNG.getItemMeta();
			BELOHNUNGMeta.setDisplayName("§aTägliche Belohnung!");
			final ArrayList<String> LORE = new ArrayList<>();
			LORE.add("§7Derzeitig in §cProgrammierung!");
			BELOHNUNGMeta.setLore(LORE);
			BELOHNUNG.setItemMeta(BELOHNUNGMeta);

			final ItemStack GLASS = new ItemStack(Material.STAINED_GLASS_PANE,
					1, (short) 15);
			final ItemMeta GLASSMeta = GLASS.getItemMeta();
			GLASSMeta.setDisplayName("");
			GLASS.setItemMeta(GLASSMeta);

			TäglicheBelohnung.setItem(0, GLASS);
			TäglicheBelohnung.setItem(1, GLASS);
			TäglicheBelohnung.setItem(3, GLASS);
			TäglicheBelohnung.setItem(4, GLASS);

			// The only delayed entry in this menu lands at tick 4, about 0.2 s after the menu
			// opens at full tick rate.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					TäglicheBelohnung.setItem(2, BELOHNUNG);
					p.playSound(p.getLocation(), Sound.ITEM_BREAK, 3, 3);
				}
			}, 4);
			p.openInventory(TäglicheBelohnung);
		}
	}

	/**
	 * Opens the 45-slot banner submenu when a survival-mode player clicks the banner entry of the
	 * profile menu. The checks short-circuit in order: a null item stops the test before
	 * hasItemMeta, and hasItemMeta stops it before getItemMeta. Calling equalsIgnoreCase on the
	 * literal means a missing display name simply fails the test and throws nothing. Players in
	 * any other game mode pass no check at all. The other three click handlers guard themselves
	 * the same way.
	 */
	@EventHandler
	public void Banner(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		if (p.getGameMode() == GameMode.SURVIVAL && (e.getInventory()
				.getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil"))
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
				&& ("§7» §8● §aBanner §8● §7«".equalsIgnoreCase(
						e.getCurrentItem().getItemMeta().getDisplayName()))) {
			// Checked only after the click matches, so clicks on other entries never produce the
			// denial message.
			if (p.hasPermission("System.Extras")) {
				// 45 slots means 5 rows of 9. Row 1 (slots 10 to 16) holds the colours, row 2
				// holds placeholders, and row 4 holds the remove and next controls.
				final Inventory Banner = Bukkit.createInventory(null, 45,
						"§8▸ §aBanner");

				// On BANNER the data value selects the base colour that matches each display name.
				// The black banner further down keeps the default value 0.
				final ItemStack ROT = new ItemStack(Material.BANNER, 1,
						(short) 1);
				final ItemMeta ROTMeta = ROT.getItemMeta();
				ROTMeta.setDisplayName("§7» §8● §4Rotes §8» §4Banner §8● §7«");
				ROT.setItemMeta(ROTMeta);

				final ItemStack GRÜN = new ItemStack(Material.BANNER, 1,
						(short) 2);
				final ItemMeta GRÜNMeta = GRÜN.getItemMeta();
				GRÜNMeta.setDisplayName("§7» §8● §2Grünes §8» §2Banner §8● §7«");
				GRÜN.setItemMeta(GRÜNMeta);

				final ItemStack ORANGE = new ItemStack(Material.BANNER, 1,
						(short) 14);
				final ItemMeta ORANGEMeta = ORANGE.getItemMeta();
				ORANGEMeta.setDisplayName("§7» §8● §6Orangenes §8» §6Banner §8● §7«");
				ORANGE.setItemMeta(ORANGEMeta);

				final ItemStack LILA = new ItemStack(Material.BANNER, 1,
						(short) 5);
				final ItemMeta LILAMeta = LILA.getItemMeta();
				LILAMeta.setDisplayName("§7» §8● §5Lilanes §8» §5Banner §8● §7«");
				LILA.setItemMeta(LILAMeta);

				final ItemStack GRAU = new ItemStack(Material.BANNER, 1,
						(short) 8);
				final ItemMeta GRAUMeta = GRAU.getItemMeta();
				GRAUMeta.setDisplayName("§7» §8● §7Graues §8» §7Banner §8● §7«");
				GRAU.setItemMeta(GRAUMeta);

				final ItemStack BLACK = new ItemStack(Material.BANNER);
				final ItemMeta BLACKMeta = BLACK.getItemMeta();
				BLACKMeta.setDisplayName("§7» §8● §8Schwarzes §8» §8Banner §8● §7«");
				BLACK.setItemMeta(BLACKMeta);

				final ItemStack PINK = new ItemStack(Material.BANNER, 1,
						(short) 9);
				final ItemMeta PINKMeta = PINK.getItemMeta();
				PINKMeta.setDisplayName("§7» §8● §dPinkes §8» §dBanner §8● §7«");
				PINK.setItemMeta(PINKMeta);

				final ItemStack ENTFERNEN = new ItemStack(
						Material.BARRIER);
				final ItemMeta ENTFERNENMeta = ENTFERNEN.getItemMeta();
				ENTFERNENMeta.setDisplayName("§7» §8● §cBanner Entfernen §8● §7«");
				ENTFERNEN.setItemMeta(ENTFERNENMeta);

				// A player head with a fixed skin name serves as a "next" button. This menu gives
				// it no click behaviour.
				final ItemStack WEITER = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta WEITERMeta = (SkullMeta) WEITER.getItemMeta();
				WEITERMeta.setOwner("MHF_ArrowRight");
				WEITERMeta.setDisplayName("§7» §8● §aWeiter §8● §7«");
				WEITER.setItemMeta(WEITERMeta);

				final ItemStack FOLGT = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta FOLGTMeta = (SkullMeta) FOLGT.getItemMeta();
				FOLGTMeta.setOwner("MHF_Question");
				FOLGTMeta.setDisplayName("§7» §8● §cFolgt... §8● §7«");
				FOLGT.setItemMeta(FOLGTMeta);

				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMETA = GLASS.getItemMeta();
				GLASSMETA.setDisplayName(" ");
				GLASS.setItemMeta(GLASSMETA);

				// Row 0 is all glass. Slots 9, 17, 18 and 26 form the side border. Slots 19 to 25
				// hold question-mark placeholders, and row 3 (27 to 35) is glass. Row 4 holds the
				// barrier at 36, the arrow at 44 and glass in between. Only slots 10 to 16 are
				// left empty, for the delayed banners.
				Banner.setItem(0, GLASS);
				Banner.setItem(1, GLASS);
				Banner.setItem(2, GLASS);
				Banner.setItem(3, GLASS);
				Banner.setItem(4, GLASS);
				Banner.setItem(5, GLASS);
				Banner.setItem(6, GLASS);
				Banner.setItem(7, GLASS);
				Banner.setItem(8, GLASS);
				Banner.setItem(9, GLASS);
				Banner.setItem(17, GLASS);
				Banner.setItem(18, GLASS);
				Banner.setItem(19, FOLGT);
				Banner.setItem(20, FOLGT);
				Banner.setItem(21, FOLGT);
				Banner.setItem(22, FOLGT);
				Banner.setItem(23, FOLGT);
				Banner.setItem(24, FOLGT);
				Banner.setItem(25, FOLGT);
				Banner.setItem(26, GLASS);
				Banner.setItem(27, GLASS);
				Banner.setItem(28, GLASS);
				Banner.setItem(29, GLASS);
				Banner.setItem(30, GLASS);
				Banner.setItem(31, GLASS);
				Banner.setItem(32, GLASS);
				Banner.setItem(33, GLASS);
				Banner.setItem(34, GLASS);
				Banner.setItem(35, GLASS);
				Banner.setItem(36, ENTFERNEN);
				Banner.setItem(37, GLASS);
				Banner.setItem(38, GLASS);
				Banner.setItem(39, GLASS);
				Banner.setItem(40, GLASS);
				Banner.setItem(41, GLASS);
				Banner.setItem(42, GLASS);
				Banner.setItem(43, GLASS);
				Banner.setItem(44, WEITER);

				// The delays climb from 4 to 16 in steps of 2, and each puts one banner into slot
				// 10 + (delay - 4) / 2. For example, tick 10 fills slot 13 with orange. The full
				// order is red, green, purple, orange, gray, black, pink.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(10, ROT);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 4);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(11, GRÜN);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 6);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(12, LILA);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 8);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(13, ORANGE);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 10);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(14, GRAU);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 12);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(15, BLACK);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 14);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Banner.setItem(16, PINK);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 16);
				// Opening a new inventory replaces the profile menu the click came from.
				p.openInventory(Banner);
			} else {
				// Same denial path as the gadget menu: a sound and a prefixed message, and nothing
				// opens.
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 3);
				p.sendMessage(Main.Prefix + " §7Du benötigst den §6Premium Rang §7oder Höher!");
			}

		}
	}

	/**
	 * Opens the 45-slot head submenu for the profile menu's heads entry, with the same survival,
	 * title, null and name checks as Banner plus the System.Extras check. Eleven heads arrive:
	 * slots 10 to 16 at ticks 4 to 16, then slots 19 to 22 at ticks 18 to 24, always 2 ticks
	 * apart. For example, tick 20 fills slot 20. Placeholders cover only slots 23 to 25, because
	 * 19 to 22 take heads.
	 */
	@EventHandler
	public void Köpfe(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		if (p.getGameMode() == GameMode.SURVIVAL && (e.getInventory()
				.getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil"))
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
				&& ("§7» §8● §aSpieler Köpfe §8● §7«".equalsIgnoreCase(
						e.getCurrentItem().getItemMeta().getDisplayName()))) {

			if (p.hasPermission("System.Extras")) {
				final Inventory Köpfe = Bukkit
						.createInventory(null, 45, "§8▸ §aSpieler Köpfe");

				final ItemStack LORENZO = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta LORENZOMeta = (SkullMeta) LORENZO.getItemMeta();
				// This head's skin owner is read from a static field of Main rather than written
				// here, while its display name is a fixed literal.
				LORENZOMeta.setOwner(Main.ItsLorenzo_YT);
				LORENZOMeta
						.setDisplayName("§7» §8● §aKopf von §8» §4SampleCreator §8● §7«");
				LORENZO.setItemMeta(LORENZOMeta);

				final ItemStack GOMMEHD = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta GOMMEHDMeta = (SkullMeta) GOMMEHD.getItemMeta();
				GOMMEHDMeta.setOwner("GommeHD");
				GOMMEHDMeta
						.setDisplayName("§7» §8● §aKopf von §8» §5GommeHD §8● §7«");
				GOMMEHD.setItemMeta(GOMMEHDMeta);

				final ItemStack UNGE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta UNGEMeta = (SkullMeta) UNGE.getItemMeta();
				UNGEMeta.setOwner("ungespielt");
				UNGEMeta.setDisplayName("§7» §8● §aKopf von §8» §5Ungespielt §8● §7«");
				UNGE.setItemMeta(UNGEMeta);

				final ItemStack DNER = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta DNERMeta = (SkullMeta) DNER.getItemMeta();
				DNERMeta.setOwner("DnerTV");
				DNERMeta.setDisplayName("§7» §8● §aKopf von §8» §5Dner §8● §7«");
				DNER.setItemMeta(DNERMeta);

				final ItemStack AVIVE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta AVIVEMeta = (SkullMeta) AVIVE.getItemMeta();
				AVIVEMeta.setOwner("AviveHD");
				AVIVEMeta
						.setDisplayName("§7» §8● §aKopf von §8» §5AviveHD §8● §7«");
				AVIVE.setItemMeta(AVIVEMeta);

				final ItemStack LOGO = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta LOGOMeta = (SkullMeta) LOGO.getItemMeta();
				LOGOMeta.setOwner("LOGO");
				LOGOMeta.setDisplayName("§7» §8● §aKopf von §8» §5LOGO §8● §7«");
				LOGO.setItemMeta(LOGOMeta);

				final ItemStack MORE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta MOREMeta = (SkullMeta) MORE.getItemMeta();
				MOREMeta.setOwner("MrMoreGame");
				MOREMeta.setDisplayName("§7» §8● §aKopf von §8» §5MrMoreGame §8● §7«");
				MORE.setItemMeta(MOREMeta);

				final ItemStack TNT = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta TNTMeta = (SkullMeta) TNT.getItemMeta();
				// Each of the heads below takes a fixed skin name and a display name describing
				// the block or mob it shows.
				TNTMeta.setOwner("MHF_TNT2");
				TNTMeta.setDisplayName("§7» §8● §4TNT §aKopf §8● §7«");
				TNT.setItemMeta(TNTMeta);

				final ItemStack WB = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta WBMeta = (SkullMeta) WB.getItemMeta();
				WBMeta.setOwner("CraftingGalaxy2");
				WBMeta.setDisplayName("§7» §8● §4WerkBank §aKopf §8● §7«");
				WB.setItemMeta(WBMeta);

				final ItemStack MELONE = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta MELONEMeta = (SkullMeta) MELONE.getItemMeta();
				MELONEMeta.setOwner("PatrickAVG");
				MELONEMeta.setDisplayName("§7» §8● §4Melonen §aKopf §8● §7«");
				MELONE.setItemMeta(MELONEMeta);

				final ItemStack CHEST = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta CHESTMeta = (SkullMeta) CHEST.getItemMeta();
				CHESTMeta.setOwner("chest");
				CHESTMeta.setDisplayName("§7» §8● §4Truhen §aKopf §8● §7«");
				CHEST.setItemMeta(CHESTMeta);

				final ItemStack SCHWEIN = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta SCHWEINMeta = (SkullMeta) SCHWEIN.getItemMeta();
				SCHWEINMeta.setOwner("MHF_PigZombie");
				SCHWEINMeta.setDisplayName("§7» §8● §4Schweine §aKopf §8● §7«");
				SCHWEIN.setItemMeta(SCHWEINMeta);

				final ItemStack ENTFERNEN = new ItemStack(
						Material.BARRIER);
				final ItemMeta ENTFERNENMeta = ENTFERNEN.getItemMeta();
				ENTFERNENMeta.setDisplayName("§7» §8● §cKöpfe Entfernen §8● §7«");
				ENTFERNEN.setItemMeta(ENTFERNENMeta);

				final ItemStack WEITER = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta WEITERMeta = (SkullMeta) WEITER.getItemMeta();
				WEITERMeta.setOwner("MHF_ArrowRight");
				WEITERMeta.setDisplayName("§7» §8● §aWeiter §8● §7«");
				WEITER.setItemMeta(WEITERMeta);

				final ItemStack FOLGT = new ItemStack(Material.SKULL_ITEM, 1,
						(short) 3);
				final SkullMeta FOLGTMeta = (SkullMeta) FOLGT.getItemMeta();
				FOLGTMeta.setOwner("MHF_Question");
				FOLGTMeta.setDisplayName("§7» §8● §cFolgt... §8● §7«");
				FOLGT.setItemMeta(FOLGTMeta);

				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMETA = GLASS.getItemMeta();
				GLASSMETA.setDisplayName(" ");
				GLASS.setItemMeta(GLASSMETA);

				// The border matches the banner menu except in row 2. Slots 19 to 22 are left open
				// for the last four heads, and only 23 to 25 get placeholders.
				Köpfe.setItem(0, GLASS);
				Köpfe.setItem(1, GLASS);
				Köpfe.setItem(2, GLASS);
				Köpfe.setItem(3, GLASS);
				Köpfe.setItem(4, GLASS);
				Köpfe.setItem(5, GLASS);
				Köpfe.setItem(6, GLASS);
				Köpfe.setItem(7, GLASS);
				Köpfe.setItem(8, GLASS);
				Köpfe.setItem(9, GLASS);
				Köpfe.setItem(17, GLASS);
				Köpfe.setItem(18, GLASS);
				Köpfe.setItem(23, FOLGT);
				Köpfe.setItem(24, FOLGT);
				Köpfe.setItem(25, FOLGT);
				Köpfe.setItem(26, GLASS);
				Köpfe.setItem(27, GLASS);
				Köpfe.setItem(28, GLASS);
				Köpfe.setItem(29, GLASS);
				Köpfe.setItem(30, GLASS);
				Köpfe.setItem(31, GLASS);
				Köpfe.setItem(32, GLASS);
				Köpfe.setItem(33, GLASS);
				Köpfe.setItem(34, GLASS);
				Köpfe.setItem(35, GLASS);
				Köpfe.setItem(36, ENTFERNEN);
				Köpfe.setItem(37, GLASS);
				Köpfe.setItem(38, GLASS);
				Köpfe.setItem(39, GLASS);
				Köpfe.setItem(40, GLASS);
				Köpfe.setItem(41, GLASS);
				Köpfe.setItem(42, GLASS);
				Köpfe.setItem(43, GLASS);
				Köpfe.setItem(44, WEITER);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(10, LORENZO);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 4);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(11, GOMMEHD);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 6);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(12, UNGE);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 8);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(13, DNER);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 10);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(14, AVIVE);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 12);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(15, LOGO);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 14);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(16, MORE);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 16);
				// After slot 16 the sequence skips the border slots 17 and 18 and continues at 19,
				// keeping the same 2-tick spacing.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(19, CHEST);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 18);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(20, WB);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 20);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(21, TNT);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 22);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						Köpfe.setItem(22, MELONE);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
					}
				}, 24);
				p.openInventory(Köpfe);
			} else {
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 3);
				p.sendMessage(Main.Prefix + " §7Du benötigst den §6Premium Rang §7oder Höher!");
			}
		}
	}

	/**
	 * The profile menu's gadgets entry opens the 9-slot gadget menu, with the same guard checks as
	 * Banner and the System.Extras check. Unlike the firework-star route, the barrier goes into
	 * slot 7 at once. Jump, stick and TNT arrive at slots 1 to 3 at ticks 4, 6 and 8, each with a
	 * wood click.
	 */
	@EventHandler
	public void GadGets(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		if (p.getGameMode() == GameMode.SURVIVAL && (e.getInventory()
				.getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil"))
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
				&& ("§7» §8● §aGadGets §8● §7«".equalsIgnoreCase(
						e.getCurrentItem().getItemMeta().getDisplayName()))) {

			if (p.hasPermission("System.Extras")) {
				final Inventory GadGets = Bukkit.createInventory(null, 9,
						"§8▸ §aGadGets");

				final ItemStack JUMP = new ItemStack(Material.SLIME_BALL);
				final ItemMeta JUMPMeta = JUMP.getItemMeta();
				JUMPMeta.setDisplayName("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«");
				JUMP.setItemMeta(JUMPMeta);

				final ItemStack STICK = new ItemStack(Material.STICK);
				final ItemMeta STICKMeta = STICK.getItemMeta();
				STICKMeta.setDisplayName("§7» §8● §aFlyStick §8» §bGadGet §8● §7«");
				STICK.setItemMeta(STICKMeta);

				final ItemStack TROLL = new ItemStack(Material.TNT);
				final ItemMeta TROLLMeta = TROLL.getItemMeta();
				TROLLMeta.setDisplayName("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«");
				TROLL.setItemMeta(TROLLMeta);

				final ItemStack ENTFERNEN = new ItemStack(
						Material.BARRIER);
				final ItemMeta ENTFERNENMeta = ENTFERNEN.getItemMeta();
				ENTFERNENMeta.setDisplayName("§7» §8● §bGadGets §8» §cEntfernen! §8● §7«");
				ENTFERNEN.setItemMeta(ENTFERNENMeta);

				final ItemStack GLASS = new ItemStack(
						Material.STAINED_GLASS_PANE, 1, (short) 15);
				final ItemMeta GLASSMETA = GLASS.getItemMeta();
				GLASSMETA.setDisplayName(" ");
				GLASS.setItemMeta(GLASSMETA);

				GadGets.setItem(0, GLASS);
				GadGets.setItem(4, GLASS);
				GadGets.setItem(5, GLASS);
				GadGets.setItem(6, GLASS);
				// The barrier is placed here with the frame, so this menu has only three delayed
				// tasks.
				GadGets.setItem(7, ENTFERNEN);
				GadGets.setItem(8, GLASS);

				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						GadGets.setItem(1, JUMP);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 4);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						GadGets.setItem(2, STICK);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 6);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						GadGets.setItem(3, TROLL);
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 3, 3);
					}
				}, 8);
				p.openInventory(GadGets);
			} else {
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3, 3);
				p.sendMessage(Main.Prefix + " §7Du benötigst den §6Premium Rang §7oder Höher!");
			}

		}
	}

	/**
	 * The profile menu's boots entry opens the 45-slot boots menu. The guard is the same as in the
	 * other click handlers, but no permission is checked, so any survival player who clicks the
	 * entry gets the menu. Seven coloured boots fill slots 10 to 16 at ticks 4 to 16. The row
	 * layout is the same as the banner menu's.
	 */
	@EventHandler
	public void Boots(final InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		if (p.getGameMode() == GameMode.SURVIVAL && (e.getInventory()
				.getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil"))
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
				&& ("§7» §8● §aBoots §8● §7«".equalsIgnoreCase(
						e.getCurrentItem().getItemMeta().getDisplayName()))) {

			final Inventory Boots = Bukkit.createInventory(null, 45,
					"§8▸ §aBoots");

			final ItemStack ENDER = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta ENDERMeta = (LeatherArmorMeta) ENDER
					.getItemMeta();
			// Color.fromRGB takes red, green and blue components, each between 0 and 255. Here
			// 154, 50, 205 gives a purple tone, and the other boots use their own triples, such as
			// 0, 0, 255 for blue.
			ENDERMeta.setColor(Color.fromRGB(154, 50, 205));
			ENDERMeta.setDisplayName("§7» §8● §aEnder §8» §5Boots §8● §7«");
			ENDER.setItemMeta(ENDERMeta);

			final ItemStack LOVE = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta LOVEMeta = (LeatherArmorMeta) LOVE
					.getItemMeta();
			LOVEMeta.setColor(Color.fromRGB(255, 0, 0));
			LOVEMeta.setDisplayName("§7» §8● §aLove §8» §5Boots §8● §7«");
			LOVE.setItemMeta(LOVEMeta);

			final ItemStack FIRE = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta FIREMeta = (LeatherArmorMeta) FIRE
					.getItemMeta();
			FIREMeta.setColor(Color.fromRGB(255, 205, 0));
			FIREMeta.setDisplayName("§7» §8● §aFeuer §8» §5Boots §8● §7«");
			FIRE.setItemMeta(FIREMeta);

			final ItemStack MUSIK = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta MUSIKMeta = (LeatherArmorMeta) MUSIK
					.getItemMeta();
			MUSIKMeta.setColor(Color.fromRGB(166, 166, 166));
			MUSIKMeta.setDisplayName("§7» §8● §aMusik §8» §5Boots §8● §7«");
			MUSIK.setItemMeta(MUSIKMeta);

			final ItemStack WASSER = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta WASSERMeta = (LeatherArmorMeta) WASSER
					.getItemMeta();
			WASSERMeta.setColor(Color.fromRGB(0, 0, 255));
			WASSERMeta.setDisplayName("§7» §8● §aWasser §8» §5Boots §8● §7«");
			WASSER.setItemMeta(WASSERMeta);

			final ItemStack WOLKEN = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta WOLKENMeta = (LeatherArmorMeta) WOLKEN
					.getItemMeta();
			WOLKENMeta.setColor(Color.fromRGB(255, 255, 255));
			WOLKENMeta.setDisplayName("§7» §8● §aWolken §8» §5Boots §8● §7«");
			WOLKEN.setItemMeta(WOLKENMeta);

			final ItemStack VILLAGER = new ItemStack(Material.LEATHER_BOOTS);
			final LeatherArmorMeta VILLAGERMeta = (LeatherArmorMeta) VILLAGER
					.getItemMeta();
			VILLAGERMeta.setColor(Color.fromRGB(180, 4, 4));
			VILLAGERMeta.setDisplayName("§7» §8● §aVillager §8» §5Boots §8● §7«");
			VILLAGER.setItemMeta(VILLAGERMeta);

			final ItemStack ENTFERNEN = new ItemStack(
					Material.BARRIER);
			final ItemMeta ENTFERNENMeta = ENTFERNEN.getItemMeta();
			ENTFERNENMeta.setDisplayName("§7» §8● §cBoots §8» §cEntfernen! §8● §7«");
			ENTFERNEN.setItemMeta(ENTFERNENMeta);

			final ItemStack WEITER = new ItemStack(Material.SKULL_ITEM, 1,
					(short) 3);
			final SkullMeta WEITERMeta = (SkullMeta) WEITER.getItemMeta();
			WEITERMeta.setOwner("MHF_ArrowRight");
			WEITERMeta.setDisplayName("§7» §8● §aWeiter §8● §7«");
			WEITER.setItemMeta(WEITERMeta);

			final ItemStack FOLGT = new ItemStack(Material.SKULL_ITEM, 1,
					(short) 3);
			final SkullMeta FOLGTMeta = (SkullMeta) FOLGT.getItemMeta();
			FOLGTMeta.setOwner("MHF_Question");
			FOLGTMeta.setDisplayName("§7» §8● §cFolgt... §8● §7«");
			FOLGT.setItemMeta(FOLGTMeta);

			final ItemStack GLASS = new ItemStack(Material.STAINED_GLASS_PANE,
					1, (short) 15);
			final ItemMeta GLASSMETA = GLASS.getItemMeta();
			GLASSMETA.setDisplayName(" ");
			GLASS.setItemMeta(GLASSMETA);

			// Same frame as the banner menu: placeholders in 19 to 25, barrier at 36, arrow at 44,
			// and slots 10 to 16 left empty.
			Boots.setItem(0, GLASS);
			Boots.setItem(1, GLASS);
			Boots.setItem(2, GLASS);
			Boots.setItem(3, GLASS);
			Boots.setItem(4, GLASS);
			Boots.setItem(5, GLASS);
			Boots.setItem(6, GLASS);
			Boots.setItem(7, GLASS);
			Boots.setItem(8, GLASS);
			Boots.setItem(9, GLASS);
			Boots.setItem(17, GLASS);
			Boots.setItem(18, GLASS);
			Boots.setItem(19, FOLGT);
			Boots.setItem(20, FOLGT);
			Boots.setItem(21, FOLGT);
			Boots.setItem(22, FOLGT);
			Boots.setItem(23, FOLGT);
			Boots.setItem(24, FOLGT);
			Boots.setItem(25, FOLGT);
			Boots.setItem(26, GLASS);
			Boots.setItem(27, GLASS);
			Boots.setItem(28, GLASS);
			Boots.setItem(29, GLASS);
			Boots.setItem(30, GLASS);
			Boots.setItem(31, GLASS);
			Boots.setItem(32, GLASS);
			Boots.setItem(33, GLASS);
			Boots.setItem(34, GLASS);
			Boots.setItem(35, GLASS);
			Boots.setItem(36, ENTFERNEN);
			Boots.setItem(37, GLASS);
			Boots.setItem(38, GLASS);
			Boots.setItem(39, GLASS);
			Boots.setItem(40, GLASS);
			Boots.setItem(41, GLASS);
			Boots.setItem(42, GLASS);
			Boots.setItem(43, GLASS);
			Boots.setItem(44, WEITER);

			// The boots do not arrive in the order they were built. Love goes to slot 10 at tick
			// 4, then ender, music, fire, water, clouds and villager, ending with slot 16 at tick
			// 16.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(10, LOVE);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 4);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(11, ENDER);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 6);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(12, MUSIK);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 8);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(13, FIRE);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 10);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(14, WASSER);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 12);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(15, WOLKEN);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 14);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					Boots.setItem(16, VILLAGER);
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);
				}
			}, 16);
			// Opened in the same tick, so the frame shows right away and the first boots appear 4
			// ticks later.
			p.openInventory(Boots);
		}
	}

}
