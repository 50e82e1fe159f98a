/*
 * Drives the lobby menus as a player would: using a hotbar slot opens a menu or toggles a mode,
 * ticks let the menu fill, and clicking a slot applies the choice. Checks cover hidden players,
 * blocked chat, potion effects, items put on the head, on the feet or into hotbar slot 7, and the
 * replies. Profile slots 3, 5 and 23 lead to banners, gadgets and heads and need System.Extras,
 * while slots 11 and 21 open without it. profileClick in LobbyTest opens the profile, waits 20
 * ticks and then clicks.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Silent lobby (4), visibility (5), profile (6), banners (7), heads (8), boots (9), gadgets (10). */
class MenuTest extends LobbyTest {

    /**
     * Title of the profile menu, used to check that a denied click leaves it open.
     */
    static final String PROFILE = "§8▸ §4§lD§8ein §4§lP§8rofil";
    /**
     * Reply to a player without System.Extras who picks a gated profile entry or uses the gadget
     * slot.
     */
    static final String DENIED = "§7Du benötigst den §6Premium Rang §7oder Höher!";

    @Test
    void silentLobbyTogglesHidingAndChat() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve", "System.LobbyItems");
        CraftPlayer alex = server.join("Alex");

        // Slot 4 holds the silent lobby switch, given only with System.LobbyItems.
        use(steve, 4);
        assertEquals("§3» §4§lS§8ilent §4§lL§8obby §3» §aAN §3«", name(steve.getInventory().getItem(4)));
        assertFalse(steve.canSee(alex));
        assertFalse(alex.canSee(steve));
        assertTrue(steve.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(told(steve, "§7Du hast die §4SilentLobby §7Betreten!"));
        // While silent, the player receives no chat from others and cannot send any.
        alex.chat("hallo");
        assertFalse(steve.messages.contains("<Alex> hallo"));
        assertTrue(told(steve, "§7Du kannst nichts in der §4Silent Lobby §7Schreiben!"));
        steve.chat("psst");
        assertFalse(alex.messages.contains("<Steve> psst"), "a silent player cannot write");
        // A second silent player, used to check that leaving does not reveal players who are still
        // silent.
        CraftPlayer eve = server.join("Eve", "System.LobbyItems");
        use(eve, 4);

        use(steve, 4);
        assertEquals("§3» §4§lS§8ilent §4§lL§8obby §3» §cAUS §3«", name(steve.getInventory().getItem(4)));
        assertTrue(steve.canSee(alex) && alex.canSee(steve));
        assertFalse(steve.canSee(eve) || eve.canSee(steve), "Eve is still silent");
        assertTrue(told(steve, "§7Du hast die §4SilentLobby §7Verlassen!"));
        alex.chat("wieder da");
        assertTrue(steve.messages.contains("<Alex> wieder da"));
    }

    @Test
    void visibilityMenuHidesAllShowsAllOrOnlyVips() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve", "System.VIP");
        CraftPlayer vip = server.join("Vip", "System.VIP");
        CraftPlayer bob = server.join("Bob");

        use(steve, 1);
        assertEquals("§8▸ §aSpieler Verstecken", title(steve));
        server.tick(10);
        // A click outside the menu and one on slot 4 must change nothing and throw nothing; slot 2
        // then hides every player and closes the menu.
        steve.clickSlot(CraftPlayer.OUTSIDE_SLOT);
        steve.clickSlot(4);
        steve.clickSlot(2);
        assertClosed(steve);
        assertFalse(steve.canSee(bob) || steve.canSee(vip));
        assertEquals("§3» §c§lS§8pieler §3» §c§lK§8eine §3«", name(steve.getInventory().getItem(1)));
        assertTrue(told(steve, "§7Für dich sind nun §ckeine §9Spieler §aSichtbar!"));

        use(steve, 1);
        server.tick(10);
        // Slot 0 shows all players again.
        steve.clickSlot(0);
        assertTrue(steve.canSee(bob) && steve.canSee(vip));

        use(steve, 1);
        server.tick(10);
        // Slot 3 shows only players with System.VIP.
        steve.clickSlot(3);
        assertTrue(told(steve, "§7Für dich sind nun nur §5VIPs §aSichtbar!"));
        assertFalse(steve.canSee(bob));
        assertTrue(steve.canSee(vip));
    }

    @Test
    void profileFillsOverFifteenTicksAndGatesExtras() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        use(bob, 8);
        assertEquals(PROFILE, title(bob));
        // The profile fills over time: slot 3 is empty at first and set after 10 ticks, while slot
        // 23 takes 20.
        assertNull(menu(bob, 3));
        server.tick(10);
        assertNotNull(menu(bob, 3));
        assertNull(menu(bob, 23));
        server.tick(10);
        assertEquals("§7» §8● §aSpieler Köpfe §8● §7«", name(menu(bob, 23)));
        assertEquals("§7» §8● §4Profil §evon §7» §aBob §8● §7«", name(menu(bob, 13)));
        // Without System.Extras each gated entry replies with DENIED, plays the anvil sound and
        // keeps the profile open.
        for (int slot : new int[] {3, 5, 23}) {
            bob.messages.clear();
            bob.clickSlot(slot);
            assertTrue(told(bob, DENIED), "slot " + slot);
            assertEquals(PROFILE, title(bob));
        }
        assertTrue(bob.sounds.contains("ANVIL_LAND"));
        // The friends entry only replies and closes the menu.
        bob.clickSlot(15);
        assertTrue(told(bob, "§7Das §aFreundes System §7ist derzeit in Programmierung!"));
        assertClosed(bob);

        // Slot 11 opens the settings; slot 1 there turns speed on and a second click turns it off,
        // and slot 3 gives jump boost.
        profileClick(bob, 11);
        assertEquals("§8▸ §aEinstellungen", title(bob));
        server.tick(10);
        bob.clickSlot(1);
        assertTrue(bob.hasPotionEffect(PotionEffectType.SPEED));
        assertTrue(told(bob, "§7Du hast den §aSpeed-Modus §7Aktiviert!"));
        profileClick(bob, 11);
        server.tick(10);
        bob.clickSlot(1);
        assertFalse(bob.hasPotionEffect(PotionEffectType.SPEED));
        profileClick(bob, 11);
        server.tick(10);
        bob.clickSlot(3);
        assertTrue(bob.hasPotionEffect(PotionEffectType.JUMP));

        CraftPlayer steve = server.join("Steve", "System.Extras");
        profileClick(steve, 5);
        assertEquals("§8▸ §aGadGets", title(steve));
    }

    @Test
    void bannerPickerPutsABannerOnTheHeadAndRemovesIt() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve", "System.Extras");
        profileClick(steve, 3);
        assertEquals("§8▸ §aBanner", title(steve));
        server.tick(20);
        steve.clickSlot(CraftPlayer.OUTSIDE_SLOT);
        // After 20 ticks of filling, a click outside and one on slot 0 must change nothing; slot
        // 10 puts a banner with durability 1 on the helmet and closes the menu.
        steve.clickSlot(0);
        steve.clickSlot(10);
        assertEquals(Material.BANNER, steve.getInventory().getHelmet().getType());
        assertEquals(1, steve.getInventory().getHelmet().getDurability());
        assertClosed(steve);

        profileClick(steve, 3);
        // Slot 19 only announces more banners, and slot 36 takes the banner off the head.
        steve.clickSlot(19);
        assertTrue(told(steve, "§7Mehr §aBanner §7folgen..."));
        profileClick(steve, 3);
        steve.clickSlot(36);
        assertNull(steve.getInventory().getHelmet());
        assertTrue(told(steve, "§7Du hast dein aktuelles §aBanner §cEntfernt!"));
    }

    @Test
    void headPickerPutsAHeadOnTheHeadAndRemovesIt() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve", "System.Extras");
        profileClick(steve, 23);
        assertEquals("§8▸ §aSpieler Köpfe", title(steve));
        // The test waits 30 ticks for the head menu before clicking slot 10, which puts a named
        // player head on the helmet.
        server.tick(30);
        steve.clickSlot(10);
        assertEquals("PluginDev", ((SkullMeta) steve.getInventory().getHelmet().getItemMeta()).getOwner());
        assertClosed(steve);

        profileClick(steve, 23);
        steve.clickSlot(36);
        assertNull(steve.getInventory().getHelmet());
        assertTrue(told(steve, "§7Du hast deinen akutellen Spieler Kopf §cEntfernt!"));
    }

    @Test
    void bootsLeaveTheirTrailOnEachMove() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve");
        profileClick(steve, 21);
        assertEquals("§8▸ §aBoots", title(steve));
        server.tick(20);
        steve.clickSlot(11);
        assertEquals("§7» §8● §aEnder §8» §5Boots §8● §7«", name(steve.getInventory().getBoots()));
        assertTrue(told(steve, "§7Du hast die §aEnder §5Boots §7Erhalten!"));
        Location at = steve.getLocation();
        // Each move with the boots on plays one ender signal effect, so two moves give two.
        steve.move(at.clone().add(1, 0, 0));
        steve.move(at.clone().add(2, 0, 0));
        assertEquals(2, steve.effects.stream().filter("ENDER_SIGNAL"::equals).count());

        profileClick(steve, 21);
        // Slot 36 takes the boots off, and a later move then plays no effect.
        steve.clickSlot(36);
        assertNull(steve.getInventory().getBoots());
        steve.effects.clear();
        steve.move(at);
        assertTrue(steve.effects.isEmpty());
    }

    @Test
    void gadgetsGoToSlotSevenLaunchAndReload() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        use(bob, 7);
        // Without System.Extras the gadget slot only replies with DENIED.
        assertTrue(told(bob, DENIED));

        CraftPlayer steve = server.join("Steve", "System.Extras");
        use(steve, 7);
        assertEquals("§8▸ §aGadGets", title(steve));
        server.tick(10);
        // Slot 1 puts the JumpBoost gadget into hotbar slot 7.
        steve.clickSlot(1);
        assertEquals(Material.SLIME_BALL, steve.getInventory().getItem(7).getType());
        assertTrue(told(steve, "§7Du hast das §aJumpBoost §bGadGet §7Erhalten!"));
        use(steve, 7);
        // The launch gives an upward speed of 1.5; then slot 7 shows a fireball and the level
        // counts the reload: 1 after 10 ticks, 3 after 40, and 0 with the gadget back after 50.
        assertEquals(1.5, steve.getVelocity().getY(), 1e-9);
        server.tick(10);
        assertEquals(Material.FIREBALL, steve.getInventory().getItem(7).getType());
        assertEquals(1, steve.getLevel());
        server.tick(30);
        assertEquals(3, steve.getLevel());
        server.tick(10);
        assertEquals(Material.SLIME_BALL, steve.getInventory().getItem(7).getType());
        assertEquals(0, steve.getLevel());

        profileClick(steve, 5);
        server.tick(10);
        // Slot 2 picks a gadget whose launch gives an upward speed of 1.0; the velocity is reset
        // first so only this launch counts.
        steve.clickSlot(2);
        steve.setVelocity(new Vector());
        use(steve, 7);
        assertEquals(1.0, steve.getVelocity().getY(), 1e-9);

        profileClick(steve, 5);
        server.tick(10);
        steve.clickSlot(3);
        steve.selectSlot(7);
        // The TrollTNT gadget is placed instead of used: this spawns primed TNT and launches the
        // player, then a fireball holds the slot until the gadget returns under its own name after
        // 50 ticks.
        steve.place();
        assertTrue(steve.getWorld().getEntities().stream().anyMatch(e -> e instanceof TNTPrimed));
        assertEquals(1.5, steve.getVelocity().getY(), 1e-9);
        server.tick(10);
        assertEquals(Material.FIREBALL, steve.getInventory().getItem(7).getType());
        server.tick(40);
        assertEquals("§7» §8● §aTrollTNT §8» §bGadGet §8● §7«", name(steve.getInventory().getItem(7)));

        profileClick(steve, 5);
        // Slot 7 of the gadget menu removes the gadget and puts the firework charge from join back
        // in hotbar slot 7.
        steve.clickSlot(7);
        assertEquals(Material.FIREWORK_CHARGE, steve.getInventory().getItem(7).getType());
        assertTrue(told(steve, "§7Du hast dein aktuelles §bGadGet §7Entfernt!"));
    }
}
