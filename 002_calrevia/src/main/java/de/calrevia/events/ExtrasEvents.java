/*
 * Adds cosmetic menus and gadgets for players. Several inventory-click handlers each pick out
 * their own menu by inventory title and the clicked item by display name, then hand out banners,
 * heads, boots or gadget items, toggle potion effects, or run a timed reward sequence. The gadget
 * handlers put items into hotbar slot 7 and use delayed scheduler tasks to swap that slot to a
 * charging item and back, with the player's level showing the countdown. Boots chosen in the boots
 * menu are recognised again by display name on every move, and a matching particle effect is
 * played.
 */
package de.calrevia.events;

import de.calrevia.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class ExtrasEvents implements Listener {

	/**
	 * Static and assigned by the constructor, so every instance shares it and a later instance
	 * overwrites it. Each scheduleSyncDelayedTask call passes it as the owning plugin, so an
	 * instance must be constructed before any handler schedules a task.
	 */
	private static Main plugin;

	public ExtrasEvents(Main main) {
		plugin = main;
	}

	// Only the first branch of each menu handler requires survival mode
	@SuppressWarnings({ "deprecation" })
	@EventHandler
	public void bannerinteract(InventoryClickEvent e) {
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		// Each later check reads the display name, so clicks on empty slots, on items without
		// meta, or on items without a name end here.
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Matching uses equalsIgnoreCase, so case is ignored, but the title, the symbols and every
		// § formatting code must equal the strings the menu was built with. If those strings are
		// changed in one place, that entry stops doing anything.
		if (p.getGameMode() == GameMode.SURVIVAL && e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner")
				&& e.getCurrentItem().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7» §8● §4Rotes §8» §4Banner §8● §7«")) {
			// The branches differ only in the damage value passed to ItemStack and in the display
			// name. The worn banner gets the same name as the clicked menu entry.
			ItemStack ROT = new ItemStack(Material.BANNER, 1, (short) 1);
			ItemMeta ROTMeta = ROT.getItemMeta();
			ROTMeta.setDisplayName("§7» §8● §4Rotes §8» §4Banner §8● §7«");
			ROT.setItemMeta(ROTMeta);
			// Overwrites whatever was in the helmet slot, so the banner sits on the player's head.
			p.getInventory().setHelmet(ROT);
			// Spawns a firework entity at the player's position as a visual cue. The menu is then
			// closed, so the next click must come from a reopened menu.
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §2Grünes §8» §2Banner §8● §7«")) {
			ItemStack GRÜN = new ItemStack(Material.BANNER, 1, (short) 2);
			ItemMeta GRÜNMeta = GRÜN.getItemMeta();
			GRÜNMeta.setDisplayName("§7» §8● §2Grünes §8» §2Banner §8● §7«");
			GRÜN.setItemMeta(GRÜNMeta);
			p.getInventory().setHelmet(GRÜN);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §6Orangenes §8» §6Banner §8● §7«")) {
			ItemStack ORANGE = new ItemStack(Material.BANNER, 1, (short) 14);
			ItemMeta ORANGEMeta = ORANGE.getItemMeta();
			ORANGEMeta.setDisplayName("§7» §8● §6Orangenes §8» §6Banner §8● §7«");
			ORANGE.setItemMeta(ORANGEMeta);
			p.getInventory().setHelmet(ORANGE);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §5Lilanes §8» §5Banner §8● §7«")) {
			ItemStack LILA = new ItemStack(Material.BANNER, 1, (short) 5);
			ItemMeta LILAMeta = LILA.getItemMeta();
			LILAMeta.setDisplayName("§7» §8● §5Lilanes §8» §5Banner §8● §7«");
			LILA.setItemMeta(LILAMeta);
			p.getInventory().setHelmet(LILA);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §7Graues §8» §7Banner §8● §7«")) {
			ItemStack GRAU = new ItemStack(Material.BANNER, 1, (short) 8);
			ItemMeta GRAUMeta = GRAU.getItemMeta();
			GRAUMeta.setDisplayName("§7» §8● §7Graues §8» §7Banner §8● §7«");
			GRAU.setItemMeta(GRAUMeta);
			p.getInventory().setHelmet(GRAU);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §8Schwarzes §8» §8Banner §8● §7«")) {
			// Unlike the other banner branches, this one passes no damage value and uses
			// ItemStack's default.
			ItemStack BLACK = new ItemStack(Material.BANNER);
			ItemMeta BLACKMeta = BLACK.getItemMeta();
			BLACKMeta.setDisplayName("§7» §8● §8Schwarzes §8» §8Banner §8● §7«");
			BLACK.setItemMeta(BLACKMeta);
			p.getInventory().setHelmet(BLACK);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §dPinkes §8» §dBanner §8● §7«")) {
			ItemStack PINK = new ItemStack(Material.BANNER, 1, (short) 9);
			ItemMeta PINKMeta = PINK.getItemMeta();
			PINKMeta.setDisplayName("§7» §8● §dPinkes §8» §dBanner §8● §7«");
			PINK.setItemMeta(PINKMeta);
			p.getInventory().setHelmet(PINK);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §cBanner Entfernen §8● §7«")) {
			// Passing null empties the helmet slot. This works whether the player wears a banner,
			// a head or nothing.
			p.getInventory().setHelmet(null);
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.sendMessage(Main.Prefix + " §7Du hast dein aktuelles §aBanner §cEntfernt!");
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §cFolgt... §8● §7«")) {
			// This entry and the next one only play a sound, send the same notice and close the
			// menu.
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.sendMessage(Main.Prefix + " §7Mehr §aBanner §7folgen...");
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBanner") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aWeiter §8● §7«")) {
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.sendMessage(Main.Prefix + " §7Mehr §aBanner §7folgen...");
			p.closeInventory();
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void TrollTNT(BlockPlaceEvent event) {
		// Runs for any placed TNT block, in any game mode, whatever the held item's name. It is
		// not limited to the named gadget.
		if (event.getBlock().getType() == Material.TNT) {
			final Player p = event.getPlayer();
			// Turning the placed block into air leaves only the primed entity spawned next at the
			// same location.
			event.getBlock().setType(Material.AIR);
			final TNTPrimed tnt = (TNTPrimed) event.getBlock().getWorld()
					.spawn(event.getBlock().getLocation(), TNTPrimed.class);
			// At 20 ticks per second, 40 ticks is a two-second fuse.
			tnt.setFuseTicks(40);

			// getDirection is a unit vector. It is doubled and its Y is then replaced, so a player
			// looking straight along +X gets (2, 1.5, 0), a forward leap up and away from the TNT.
			Vector v = p.getLocation().getDirection().multiply(2).setY(1.5);
			p.setVelocity(v);
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);

			// Five delayed tasks make up a cooldown timeline in ticks: 1 restores the gadget, 4,
			// 15 and 30 show the charging item with levels 1 to 3, and 45 restores the gadget with
			// level 0. Each task captures the final player reference.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {

					// Placing the block uses up the held TNT in survival, so tick 1 puts a freshly
					// named TNT back into hotbar slot 7.
					ItemStack TROLLTNT = new ItemStack(Material.TNT);
					ItemMeta TROLLTNTMeta = TROLLTNT.getItemMeta();
					TROLLTNTMeta.setDisplayName("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«");
					TROLLTNT.setItemMeta(TROLLTNTMeta);
					p.getInventory().setItem(7, TROLLTNT);

					p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
				}
			}, 1L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {

					// The fireball's name differs from the gadget name, so the slot no longer
					// holds the named TNT gadget while charging. The level field is reused as a
					// visible 1-2-3 countdown.
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aTrollTNT §8» §c§lLädt. §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(1);
				}
			}, 4L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {

					// Same as the tick-4 step, with two dots and level 2.
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aTrollTNT §8» §c§lLädt.. §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(2);
				}
			}, 15L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {

					// Same again, with three dots and level 3.
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aTrollTNT §8» §c§lLädt... §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(3);
				}
			}, 30L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					// Tick 45 ends the cooldown: the named TNT returns to slot 7 and the level is
					// reset to 0, which overwrites any experience level the player had.
					ItemStack TROLLTNT = new ItemStack(Material.TNT);
					ItemMeta TROLLTNTMeta = TROLLTNT.getItemMeta();
					TROLLTNTMeta.setDisplayName("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«");
					TROLLTNT.setItemMeta(TROLLTNTMeta);
					p.getInventory().setItem(7, TROLLTNT);

					p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);

					p.setLevel(0);

				}
			}, 45L);

		}

	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void SpielerKöpfe(InventoryClickEvent e) {
		// Same guard as the banner menu. Later calls read the display name without checking it
		// again.
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// The head menu is matched by its own title. The same removal and follow-up entry names
		// also appear in other menus, and the title check keeps them apart.
		if (p.getGameMode() == GameMode.SURVIVAL && e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe")
				&& e.getCurrentItem().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7» §8● §aKopf von §8» §4SampleCreator §8● §7«")) {
			// Every head branch builds the same skull item and differs only in the owner name and
			// display name. setOwner decides which account's skin the head shows.
			ItemStack LORENZO = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta LORENZOMeta = (SkullMeta) LORENZO.getItemMeta();
			// This branch reads the owner name from a static constant on Main, while the other
			// branches use string literals.
			LORENZOMeta.setOwner(Main.ItsLorenzo_YT);
			LORENZOMeta.setDisplayName("§7» §8● §aKopf von §8» §4SampleCreator §8● §7«");
			LORENZO.setItemMeta(LORENZOMeta);
			p.getInventory().setHelmet(LORENZO);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5GommeHD §8● §7«")) {
			// The literal passed to setOwner is an account name, and the head shows that account's
			// skin.
			ItemStack GOMMEHD = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta GOMMEHDMeta = (SkullMeta) GOMMEHD.getItemMeta();
			GOMMEHDMeta.setOwner("GommeHD");
			GOMMEHDMeta.setDisplayName("§7» §8● §aKopf von §8» §5GommeHD §8● §7«");
			GOMMEHD.setItemMeta(GOMMEHDMeta);
			p.getInventory().setHelmet(GOMMEHD);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5Ungespielt §8● §7«")) {
			ItemStack UNGE = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta UNGEMeta = (SkullMeta) UNGE.getItemMeta();
			UNGEMeta.setOwner("ungespielt");
			UNGEMeta.setDisplayName("§7» §8● §aKopf von §5Ungespielt §8● §7«");
			UNGE.setItemMeta(UNGEMeta);
			p.getInventory().setHelmet(UNGE);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5Dner §8● §7«")) {
			ItemStack DNER = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta DNERMeta = (SkullMeta) DNER.getItemMeta();
			DNERMeta.setOwner("DnerTV");
			DNERMeta.setDisplayName("§7» §8● §aKopf von §8» §5Dner §8● §7«");
			DNER.setItemMeta(DNERMeta);
			p.getInventory().setHelmet(DNER);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5AviveHD §8● §7«")) {
			ItemStack AVIVE = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta AVIVEMeta = (SkullMeta) AVIVE.getItemMeta();
			AVIVEMeta.setOwner("AviveHD");
			AVIVEMeta.setDisplayName("§7» §8● §aKopf von §8» §5AviveHD §8● §7«");
			AVIVE.setItemMeta(AVIVEMeta);
			p.getInventory().setHelmet(AVIVE);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5LOGO §8● §7«")) {
			ItemStack LOGO = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta LOGOMeta = (SkullMeta) LOGO.getItemMeta();
			LOGOMeta.setOwner("LOGO");
			LOGOMeta.setDisplayName("§7» §8● §aKopf von §8» §5LOGO §8● §7«");
			LOGO.setItemMeta(LOGOMeta);
			p.getInventory().setHelmet(LOGO);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aKopf von §8» §5MrMoreGame §8● §7«")) {
			ItemStack MORE = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta MOREMeta = (SkullMeta) MORE.getItemMeta();
			MOREMeta.setOwner("MrMoreGame");
			MOREMeta.setDisplayName("§7» §8● §aKopf von §8» §5MrMoreGame §8● §7«");
			MORE.setItemMeta(MOREMeta);
			p.getInventory().setHelmet(MORE);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §cKöpfe Entfernen §8● §7«")) {
			// Empties the helmet slot, whatever it holds.
			p.sendMessage(Main.Prefix + " §7Du hast deinen akutellen Spieler Kopf §cEntfernt!");
			p.getInventory().setHelmet(null);
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §aWeiter §8● §7«")) {
			// This entry and the next one only send a notice, play a sound and close the menu.
			p.sendMessage(Main.Prefix + " §7Weitere spieler §5köpfe §cfolgen....");
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §cFolgt... §8● §7«")) {
			p.sendMessage(Main.Prefix + " §7Weitere spieler §5köpfe §cfolgen....");
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §4TNT §aKopf §8● §7«")) {
			// Non-player heads use the same mechanism: a skull whose owner is an account name
			// whose skin shows the wanted block or mob face.
			ItemStack TNT = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta TNTMeta = (SkullMeta) TNT.getItemMeta();
			TNTMeta.setOwner("MHF_TNT2");
			TNTMeta.setDisplayName("§7» §8● §4TNT §aKopf §8● §7«");
			TNT.setItemMeta(TNTMeta);
			p.getInventory().setHelmet(TNT);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §4WerkBank §aKopf §8● §7«")) {
			ItemStack WB = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta WBMeta = (SkullMeta) WB.getItemMeta();
			WBMeta.setOwner("SampleHeadB");
			WBMeta.setDisplayName("§7» §8● §4WerkBank §aKopf §8● §7«");
			WB.setItemMeta(WBMeta);
			p.getInventory().setHelmet(WB);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §4Melonen §aKopf §8● §7«")) {
			ItemStack MELONE = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta MELONEMeta = (SkullMeta) MELONE.getItemMeta();
			MELONEMeta.setOwner("SampleHeadA");
			MELONEMeta.setDisplayName("§7» §8● §4Melonen §aKopf §8● §7«");
			MELONE.setItemMeta(MELONEMeta);
			p.getInventory().setHelmet(MELONE);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §4Truhen §aKopf §8● §7«")) {
			ItemStack CHEST = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta CHESTMeta = (SkullMeta) CHEST.getItemMeta();
			CHESTMeta.setOwner("chest");
			CHESTMeta.setDisplayName("§7» §8● §4Truhen §aKopf §8● §7«");
			CHEST.setItemMeta(CHESTMeta);
			p.getInventory().setHelmet(CHEST);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Köpfe") && e.getCurrentItem()
				.getItemMeta().getDisplayName().equalsIgnoreCase("§7» §8● §4Schweine §aKopf §8● §7«")) {
			ItemStack SCHWEIN = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta SCHWEINMeta = (SkullMeta) SCHWEIN.getItemMeta();
			SCHWEINMeta.setOwner("MHF_PigZombie");
			SCHWEINMeta.setDisplayName("§7» §8● §4Schweine §aKopf §8● §7«");
			SCHWEIN.setItemMeta(SCHWEINMeta);
			p.getInventory().setHelmet(SCHWEIN);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void GadGetsInteract(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Every gadget goes into hotbar slot 7, which the TrollTNT and JumpBoost timelines also
		// overwrite. Choosing a new gadget replaces the previous one.
		if (p.getGameMode() == GameMode.SURVIVAL && e.getInventory().getName().equalsIgnoreCase("§8▸ §aGadGets")
				&& e.getCurrentItem().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«")) {
			// The slime ball gets exactly the name that JumpBoostInteract compares against.
			// Changing either string breaks the gadget.
			ItemStack JUMP = new ItemStack(Material.SLIME_BALL);
			ItemMeta JUMPMeta = JUMP.getItemMeta();
			JUMPMeta.setDisplayName("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«");
			JUMP.setItemMeta(JUMPMeta);
			p.getInventory().setItem(7, JUMP);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast das §aJumpBoost §bGadGet §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aGadGets") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«")) {
			// Gives the named TNT. TrollTNT reacts to any placed TNT block, not to this name.
			ItemStack TROLL = new ItemStack(Material.TNT);
			ItemMeta TROLLMeta = TROLL.getItemMeta();
			TROLLMeta.setDisplayName("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«");
			TROLL.setItemMeta(TROLLMeta);
			p.getInventory().setItem(7, TROLL);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast das §aTrollTNT §bGadGet §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aGadGets") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aFlyStick §8» §bGadGet §8● §7«")) {
			// The name must match the string FlyStickInteract checks.
			ItemStack STICK = new ItemStack(Material.STICK);
			ItemMeta STICKMeta = STICK.getItemMeta();
			STICKMeta.setDisplayName("§7» §8● §aFlyStick §8» §bGadGet §8● §7«");
			STICK.setItemMeta(STICKMeta);
			p.getInventory().setItem(7, STICK);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast das §aFlyStick §bGadGet §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aGadGets") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §bGadGets §8» §cEntfernen! §8● §7«")) {
			// The placeholder's name matches no interact handler, so slot 7 becomes inert while
			// still showing that no gadget is chosen.
			ItemStack Extras = new ItemStack(Material.FIREWORK_CHARGE);
			ItemMeta ExtrasMeta = Extras.getItemMeta();
			ExtrasMeta.setDisplayName("§3» §c§lK§8ein §c§lG§8adGet §c§lA§8usgewählt §3«");
			Extras.setItemMeta(ExtrasMeta);
			p.getInventory().setItem(7, Extras);
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast dein aktuelles §bGadGet §7Entfernt!");
		}
	}

	@EventHandler
	public void FlyStickInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only survival players can use the stick. The stick has no cooldown and works on every
		// interact event that carries it.
		if (p.getGameMode() == GameMode.SURVIVAL) {
			// The chain checks for null at each step before reading the name, so bare hands or
			// plain items skip the launch.
			if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§7» §8● §aFlyStick §8» §bGadGet §8● §7«")) {
				// Doubled look direction with Y set to 1: looking along +X gives (2, 1, 0).
				Vector v = p.getLocation().getDirection().multiply(2).setY(1);
				p.setVelocity(v);
				p.playSound(p.getLocation(), Sound.BAT_LOOP, 3, 3);
			}

		}
	}

	@EventHandler
	public void JumpBoostInteract(PlayerInteractEvent e) {
		// Unlike FlyStickInteract, this runs in every game mode.
		final Player p = e.getPlayer();
		if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
				&& e.getItem().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«")) {
			// The look direction scaled by 2.8, with Y replaced by 1.5: looking along +X gives
			// (2.8, 1.5, 0), a longer leap than the fly stick.
			Vector v = p.getLocation().getDirection().multiply(2.8).setY(1.5);
			p.setVelocity(v);
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
			// Same tick timeline as TrollTNT: 1, 4, 15, 30, 45. From tick 4 to tick 45, slot 7
			// holds a fireball whose name differs from the gadget's, so interacting with it does
			// not match and there is no launch. That is how the cooldown works.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					// Tick 1 rewrites the slot with the gadget item. Until the tick-4 swap, the
					// slot again holds the named item.
					ItemStack JUMP = new ItemStack(Material.SLIME_BALL);
					ItemMeta JUMPMeta = JUMP.getItemMeta();
					JUMPMeta.setDisplayName("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«");
					JUMP.setItemMeta(JUMPMeta);
					p.getInventory().setItem(7, JUMP);

					p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
				}
			}, 1L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					// The charging item's name has one dot, and level 1 starts the countdown.
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aJumpBoost §8» §c§lLädt. §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(1);
				}
			}, 4L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aJumpBoost §8» §c§lLädt.. §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(2);
				}
			}, 15L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					ItemStack LADET = new ItemStack(Material.FIREBALL);
					ItemMeta LADETMeta = LADET.getItemMeta();
					LADETMeta.setDisplayName("§7» §8● §aJumpBoost §8» §c§lLädt... §8● §7«");
					LADET.setItemMeta(LADETMeta);
					p.getInventory().setItem(7, LADET);

					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
					p.setLevel(3);

				}
			}, 30L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					// Tick 45 restores the usable gadget and clears the level back to 0.
					ItemStack JUMP = new ItemStack(Material.SLIME_BALL);
					ItemMeta JUMPMeta = JUMP.getItemMeta();
					JUMPMeta.setDisplayName("§7» §8● §aJumpBoost §8» §bGadGet §8● §7«");
					JUMP.setItemMeta(JUMPMeta);
					p.getInventory().setItem(7, JUMP);

					p.playSound(p.getLocation(), Sound.FIREWORK_BLAST2, 3, 3);
					p.setLevel(0);
				}
			}, 45L);
		}

	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void BootsEvent(InventoryClickEvent e) {
		// Same null and name guard as the other menu handlers.
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (p.getGameMode() == GameMode.SURVIVAL && e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots")
				&& e.getCurrentItem().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7» §8● §aLove §8» §5Boots §8● §7«")) {
			// Each boots branch dyes plain leather boots through LeatherArmorMeta. Here the colour
			// is RGB (255, 0, 0).
			ItemStack LOVE = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta LOVEMeta = (LeatherArmorMeta) LOVE.getItemMeta();
			LOVEMeta.setColor(Color.fromRGB(255, 0, 0));
			LOVEMeta.setDisplayName("§7» §8● §aLove §8» §5Boots §8● §7«");
			LOVE.setItemMeta(LOVEMeta);
			// Overwrites the boots slot. The display name set above is what the PlayerMoveEvent
			// handlers check later.
			p.getInventory().setBoots(LOVE);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aLove §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aEnder §8» §5Boots §8● §7«")) {
			ItemStack ENDER = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta ENDERMeta = (LeatherArmorMeta) ENDER.getItemMeta();
			// RGB (154, 50, 205) for this pair.
			ENDERMeta.setColor(Color.fromRGB(154, 50, 205));
			ENDERMeta.setDisplayName("§7» §8● §aEnder §8» §5Boots §8● §7«");
			ENDER.setItemMeta(ENDERMeta);
			p.getInventory().setBoots(ENDER);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aEnder §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aFeuer §8» §5Boots §8● §7«")) {
			ItemStack FIRE = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta FIREMeta = (LeatherArmorMeta) FIRE.getItemMeta();
			FIREMeta.setColor(Color.fromRGB(255, 205, 0));
			FIREMeta.setDisplayName("§7» §8● §aFeuer §8» §5Boots §8● §7«");
			FIRE.setItemMeta(FIREMeta);
			p.getInventory().setBoots(FIRE);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aFeuer §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §cBoots §8» §cEntfernen! §8● §7«")) {
			// Clearing the boots slot makes getBoots return null on later moves. The particle
			// handlers handle that through their catch.
			p.getInventory().setBoots(null);
			p.playSound(p.getLocation(), Sound.BURP, 1, 1);
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast deine aktuellen §5Boots §7Entfernt!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aMusik §8» §5Boots §8● §7«")) {
			ItemStack MUSIK = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta MUSIKMeta = (LeatherArmorMeta) MUSIK.getItemMeta();
			// RGB (166, 166, 166), an equal mix of all three channels.
			MUSIKMeta.setColor(Color.fromRGB(166, 166, 166));
			MUSIKMeta.setDisplayName("§7» §8● §aMusik §8» §5Boots §8● §7«");
			MUSIK.setItemMeta(MUSIKMeta);
			p.getInventory().setBoots(MUSIK);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aMusik §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aWasser §8» §5Boots §8● §7«")) {
			ItemStack WASSER = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta WASSERMeta = (LeatherArmorMeta) WASSER.getItemMeta();
			WASSERMeta.setColor(Color.fromRGB(0, 0, 255));
			WASSERMeta.setDisplayName("§7» §8● §aWasser §8» §5Boots §8● §7«");
			WASSER.setItemMeta(WASSERMeta);
			p.getInventory().setBoots(WASSER);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aWasser §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aWolken §8» §5Boots §8● §7«")) {
			ItemStack WOLKEN = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta WOLKENMeta = (LeatherArmorMeta) WOLKEN.getItemMeta();
			WOLKENMeta.setColor(Color.fromRGB(255, 255, 255));
			WOLKENMeta.setDisplayName("§7» §8● §aWolken §8» §5Boots §8● §7«");
			WOLKEN.setItemMeta(WOLKENMeta);
			p.getInventory().setBoots(WOLKEN);

			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aWolken §5Boots §7Erhalten!");
		} else if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aBoots") && e.getCurrentItem().getItemMeta()
				.getDisplayName().equalsIgnoreCase("§7» §8● §aVillager §8» §5Boots §8● §7«")) {
			ItemStack VILLAGER = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta VILLAGERMeta = (LeatherArmorMeta) VILLAGER.getItemMeta();
			// RGB (180, 4, 4).
			VILLAGERMeta.setColor(Color.fromRGB(180, 4, 4));
			VILLAGERMeta.setDisplayName("§7» §8● §aVillager §8» §5Boots §8● §7«");
			VILLAGER.setItemMeta(VILLAGERMeta);
			p.getInventory().setBoots(VILLAGER);
			Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
			fw.getFireworkMeta();
			p.closeInventory();
			p.sendMessage(Main.Prefix + " §7Du hast die §aVillager §5Boots §7Erhalten!");
		}
	}

	@EventHandler
	public void Ender(PlayerMoveEvent e) {
		// Runs on every PlayerMoveEvent, so it fires many times a second while the player moves,
		// and also when only the head turns.
		Player p = e.getPlayer();
		// When the boots slot is empty, or the stack has no meta or name, a null in the chain
		// throws. The empty catch swallows it, and no effect plays.
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aEnder §8» §5Boots §8● §7«")) {
				// The effect is played 0.2 blocks above the feet, with data value 1, for every
				// player in that world.
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.ENDER_SIGNAL, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Feuer(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aFeuer §8» §5Boots §8● §7«")) {
				// This effect uses a 0.4-block offset, higher than the other boots at 0.2.
				p.getWorld().playEffect(p.getLocation().add(0, 0.4, 0), Effect.MOBSPAWNER_FLAMES, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Love(PlayerMoveEvent e) {
		// Same pattern as the other boots handlers: read the name, compare it, play an effect, and
		// ignore a null chain.
		Player p = e.getPlayer();
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aLove §8» §5Boots §8● §7«")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.HEART, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Wasser(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aWasser §8» §5Boots §8● §7«")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.WATERDRIP, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Villager(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aVillager §8» §5Boots §8● §7«")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.HAPPY_VILLAGER, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Musik(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Same null handling: players without named boots throw and fall silently into the catch.
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aMusik §8» §5Boots §8● §7«")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.NOTE, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void Wolken(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName()
					.equalsIgnoreCase("§7» §8● §aWolken §8» §5Boots §8● §7«")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.CLOUD, 1);
			}
		} catch (NullPointerException e1) {
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void Freunde(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Here the whole method requires survival, not just one branch.
		if (p.getGameMode() == GameMode.SURVIVAL) {
			// The profile menu title is shared with Settings. Both handlers see the same click,
			// and each one reacts only to its own item name.
			if (e.getInventory().getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil")
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§7» §8● §aFreunde §8● §7«")) {
				p.sendMessage(Main.Prefix + " §7Das §aFreundes System §7ist derzeit in Programmierung!");
				p.playSound(p.getLocation(), Sound.BURP, 1, 1);
				p.closeInventory();
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void Settings(InventoryClickEvent e) {
		// Final, because the anonymous scheduler tasks below capture it.
		final Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (p.getGameMode() == GameMode.SURVIVAL) {
			if (e.getInventory().getName().equalsIgnoreCase("§8▸ §4§lD§8ein §4§lP§8rofil")
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§7» §8● §aEinstellungen §8● §7«")) {
				// A hopper inventory has five slots, 0 to 4. A new one is created on every
				// matching click, so no state carries over between openings.
				final Inventory Einstellungen = Bukkit.createInventory(null, InventoryType.HOPPER,
						"§8▸ §aEinstellungen");
				ItemStack SPEED = new ItemStack(Material.SUGAR);
				ItemMeta SPEEDMeta = SPEED.getItemMeta();
				SPEEDMeta.setDisplayName("§7» §8● §aSpeed §8● §7«");
				SPEED.setItemMeta(SPEEDMeta);

				ItemStack JUMP = new ItemStack(Material.ANVIL);
				ItemMeta JUMPMeta = JUMP.getItemMeta();
				JUMPMeta.setDisplayName("§7» §8● §aJump Boost §8● §7«");
				JUMP.setItemMeta(JUMPMeta);

				// The items are placed after the inventory is already open, so the player sees
				// slot 1 fill at tick 4 and slot 3 at tick 8. The task at tick 12 only plays a
				// sound.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						Einstellungen.setItem(1, SPEED);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);

					}
				}, 4L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						Einstellungen.setItem(3, JUMP);
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);

					}
				}, 8L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3, 3);

					}
				}, 12L);
				// Runs right away, before any of the tasks above, so the hopper first appears
				// empty.
				p.openInventory(Einstellungen);
			}
		}
	}

	@SuppressWarnings({ "deprecation" })
	@EventHandler
	public void TäglicheBelohnung(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (p.getGameMode() == GameMode.SURVIVAL) {
			// The expected title is "§8▸ " plus Main.Rabbit, so this menu depends on that static
			// field staying equal to the title the menu was opened with.
			if (e.getInventory().getName().equalsIgnoreCase("§8▸ " + Main.Rabbit)) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aTägliche Belohnung!")) {
					p.closeInventory();
					// Shared by two tasks: the tick-28 task fills it and the tick-45 task reads
					// it. It is final so the anonymous classes can capture it.
					final List<Item> drops = new ArrayList<>();

					// Tick 4: eight empty lines push earlier chat out of view, then a header with
					// the reward text in §k format, which shows it as changing characters, so the
					// reward stays hidden.
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

						@Override
						public void run() {
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("§7§m------------------------------------------");
							p.sendMessage("               §7Deine Belohnung");
							p.sendMessage("              §2● §b§kBelohnung §2●");
							p.sendMessage("§7§m------------------------------------------");
							p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 3);
							// Multiplying by 0 clears the horizontal part and Y is set to 1, so
							// the velocity is (0, 1, 0), a straight hop upward whatever way the
							// player faces.
							final Vector v = p.getLocation().getDirection().multiply(0).setY(1);
							// 999 ticks with amplifier 8. The tick-24 task removes it early, so
							// the blindness lasts about 20 ticks.
							p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999, 8));

							p.setVelocity(v);
						}
					}, 4L);

					// Tick 24 reveals the reward in plain text and broadcasts it to every online
					// player. Nothing here changes a balance.
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

						@Override
						public void run() {
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("");
							p.sendMessage("§7§m------------------------------------------");
							p.sendMessage("               §7Deine Belohnung");
							p.sendMessage("              §2● §b100 Coins §2●");
							p.sendMessage("§7§m------------------------------------------");
							Bukkit.broadcastMessage(Main.Prefix + " §7Tägliche Belohnung");
							Bukkit.broadcastMessage(Main.Prefix + " §9" + p.getName() + " §7hat");
							Bukkit.broadcastMessage(Main.Prefix + " §2● §b100 Coins §berhalten! §2●");
							// Lifts the blindness from tick 4, at the same moment the firework
							// spawns.
							p.removePotionEffect(PotionEffectType.BLINDNESS);
							Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
							fw.getFireworkMeta();
						}
					}, 24L);
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

						@Override
						public void run() {
							// The three items get empty display names.
							ItemStack Red = new ItemStack(Material.REDSTONE);
							ItemMeta RedMeta = Red.getItemMeta();
							RedMeta.setDisplayName("");
							Red.setItemMeta(RedMeta);

							ItemStack Glow = new ItemStack(Material.GLOWSTONE_DUST);
							ItemMeta GlowMeta = Glow.getItemMeta();
							GlowMeta.setDisplayName("");
							Glow.setItemMeta(GlowMeta);

							ItemStack Gold = new ItemStack(Material.GOLD_INGOT);
							ItemMeta GoldMeta = Gold.getItemMeta();
							GoldMeta.setDisplayName("");
							Gold.setItemMeta(GoldMeta);

							// dropItemNaturally returns the spawned Item entity. Keeping those
							// references lets tick 45 remove exactly these drops.
							drops.add(p.getWorld().dropItemNaturally(p.getLocation(), Red));
							drops.add(p.getWorld().dropItemNaturally(p.getLocation(), Glow));
							drops.add(p.getWorld().dropItemNaturally(p.getLocation(), Gold));
						}
					}, 28L);
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

						@Override
						public void run() {
							// At tick 45 the three drops from tick 28 are removed; other dropped
							// items stay.
							for (World current : Bukkit.getWorlds()) {
								// Every entity in every world is tested against a list of at most
								// three entries, so the cost grows with the server's total entity
								// count.
								for (Entity ent : current.getEntities()) {
									if (drops.contains(ent)) {
										ent.remove();
									}
								}
							}
							// The sound plays after the drops are gone and ends the sequence at 45
							// ticks, about 2.25 seconds.
							p.playSound(p.getLocation(), Sound.HORSE_DEATH, 3, 3);
						}
					}, 45L);
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void SpeedEvent(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (p.getGameMode() == GameMode.SURVIVAL) {
			if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aEinstellungen")
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§7» §8● §aSpeed §8● §7«")) {
				// Toggle: any active speed effect counts as on and is removed, including one from
				// another source. Otherwise a new one is added.
				if (p.hasPotionEffect(PotionEffectType.SPEED)) {
					Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
					fw.getFireworkMeta();
					p.closeInventory();
					p.sendMessage(Main.Prefix + " §7Du hast den §aSpeed-Modus §7Deaktiviert!");
					p.removePotionEffect(PotionEffectType.SPEED);
				} else {
				// 999999 ticks is about 13.9 hours at 20 ticks per second. Amplifier 2 is the
				// third level of the effect.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
				p.sendMessage(Main.Prefix + " §7Du hast den §aSpeed-Modus §7Aktiviert!");
				Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
				fw.getFireworkMeta();
				p.closeInventory();
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void JumpEvent(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (p.getGameMode() == GameMode.SURVIVAL) {
			if (e.getInventory().getName().equalsIgnoreCase("§8▸ §aEinstellungen")
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§7» §8● §aJump Boost §8● §7«")) {

				// Same toggle as SpeedEvent, using JUMP: an existing effect is removed, otherwise
				// a long one is added.
				if (p.hasPotionEffect(PotionEffectType.JUMP)) {
					Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
					fw.getFireworkMeta();
					p.closeInventory();
					p.sendMessage(Main.Prefix + " §7Du hast den §aJump-Boost §7Deaktiviert!");
					p.removePotionEffect(PotionEffectType.JUMP);
				} else {
					// Same duration and amplifier as the speed setting: 999999 ticks at amplifier
					// 2.
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 2));
					p.sendMessage(Main.Prefix + " §7Du hast den §aJump-Boost §7Aktiviert!");
					Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
					fw.getFireworkMeta();
					p.closeInventory();
				}
			}
		}
	}
}
