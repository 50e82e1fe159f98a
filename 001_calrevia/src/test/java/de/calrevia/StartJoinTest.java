/*
 * Runs the plug-in on a test server and checks what start, join, quit, the sidebar, held-slot
 * changes, closing menus and unknown commands produce for players. Each test may first write
 * config lines, then calls start() and lets players join, with any permissions passed after the
 * name. Checks read the messages, sidebar lines, sounds, inventory slots and potion effects
 * recorded on each player. Config edits made before start() set the values under test; an edit
 * made while the plugin runs must be read on the next join and left in the file.
 */
package de.calrevia;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** Start, join, quit, sidebar, held slot, closing menus and unknown commands (Start, jobs 1-3, 11-13). */
class StartJoinTest extends LobbyTestBase {

    @Test
    void startWritesConfigRegistersCommandsAndChannel() throws Exception {
        start();
        String cfg = Files.readString(CONFIG.toPath());
        // The config file must exist after start and already hold the defaults, such as the
        // animation switch and the unknown-command text.
        assertTrue(cfg.contains("ScoreboardAnimation: true") && cfg.contains("UnknownCommand:"), cfg);
        // Each command declared in the plugin description must have an executor after start.
        for (String command : plugin.getDescription().getCommands().keySet())
            assertNotNull(server.getPluginCommand(command).getExecutor(), command);
        assertTrue(server.getMessenger().isOutgoingChannelRegistered(plugin, "BungeeCord"));
    }

    @Test
    void joinGreetsBuildsSidebarAndHotbar() throws Exception {
        start();
        // The earlier player must see the later one's join broadcast, so the order of the two
        // joins matters.
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "lb.nickitem");
        assertTrue(alex.messages.contains("§8» §eSteve §7hat die Lobby betreten."));
        assertTrue(p.messages.contains("§8» §7Willkommen §eSteve§7 auf §eDeinServer.net"));
        assertTrue(p.messages.contains(P + "§7Du siehst nun §ealle §7Spieler!"), "/hide ran");
        // A chat clear on join shows up as exactly 150 empty messages; any other blank line sent
        // during join would change this count.
        assertEquals(150, p.messages.stream().filter(String::isEmpty).count());
        assertFalse(p.sidebar().isEmpty());
        // Expected type and display name for hotbar slots 0 to 8; null marks a slot that must stay
        // empty, and the nick item in slot 3 is there only because of lb.nickitem.
        Material[] types = {COMPASS, null, null, NAME_TAG, FIREWORK_CHARGE, ENDER_CHEST, null, NETHER_STAR, SKULL_ITEM};
        String[] names = {"§eNavigation", null, null, "§5Nick", "§c", "§cExtras", null, "§bLobbySwitcher", "§aProfil"};
        for (int i = 0; i < 9; i++) {
            ItemStack item = p.getInventory().getItem(i);
            assertEquals(types[i], item == null ? null : item.getType(), "slot " + i);
            assertEquals(names[i], name(item), "slot " + i);
        }
        assertEquals("Steve", ((SkullMeta) p.getInventory().getItem(8).getItemMeta()).getOwner());
    }

    @Test
    void joinFollowsConfigAndPermissions() throws Exception {
        // Builds the UUID an offline-mode server gives a player of this name, from the bytes of
        // "OfflinePlayer:" plus the name, so the config can list the player as admin before
        // joining.
        UUID steve = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8));
        // Turns off the chat clear, sets a join text with the %player% placeholder and the colour
        // code &a, and lists the admin UUID under Schutz.
        config("ClearChatOnJoin: false", "JoinMessage: '&a%player% ist da'", "Schutz:\n  AdminUUID-1: '" + steve + "'");
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve");
        assertTrue(alex.messages.contains("§aSteve ist da"));
        assertTrue(p.messages.contains(P + "§7Deine Daten wurden als Admin geladen."));
        assertFalse(alex.messages.contains(P + "§7Deine Daten wurden als Admin geladen."));
        assertFalse(p.messages.contains(""), "no chat clear");
        assertNull(p.getInventory().getItem(3), "no nick item without lb.nickitem");
        // Rewrites the config while the plugin runs; the next join must use the new text.
        config("JoinMessage: '&b%player% neu'");
        join("Bob");
        assertTrue(alex.messages.contains("§bBob neu"), "an edit made while running is read");
        assertTrue(Files.readString(CONFIG.toPath()).contains("neu"), "and not overwritten");
    }

    @Test
    void quitBroadcastsQuitMessage() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        server.quit(join("Steve"));
        assertTrue(alex.messages.contains("§8» §eSteve §7hat die Lobby verlassen."));
    }

    @Test
    void sidebarShowsRankTimeWebsiteAndAnimates() throws Exception {
        start();
        CraftPlayer p = join("Steve", "rang.team");
        List<String> lines = new ArrayList<>(p.sidebar());
        // The clock line changes with the real time, so any two-digit hour and minute is replaced
        // by TIME before the whole sidebar is compared.
        lines.set(6, lines.get(6).replaceAll("^§8» §e\\d\\d:\\d\\d$", "TIME"));
        assertEquals(List.of("§e•§6● §l§eLobby", "§f§m-------------", "§7•● §eRank", "§8» §eTeam", "§k", "§7•● §eZeit",
                "TIME", "§b§l", "§7•● §eWebsite", "§8» §ewww.deinserver.net", "§c§f§m-------------"), lines);
        server.tick(30); // the animation runs about 5 ticks after enabling, then every 20
        // The first animation step recolours the first letter of the title with §6; after 20 more
        // ticks the highlight has moved one letter to the right.
        assertEquals("§e•§6● §l§e§6L§l§eobby", p.sidebar().get(0));
        server.tick(20);
        assertEquals("§e•§6● §l§eL§6o§l§ebby", p.sidebar().get(0));
    }

    @Test
    void sidebarRankOrderAndStillTitleWithoutAnimation() throws Exception {
        config("ScoreboardAnimation: false");
        start();
        // Each row is the expected rank label followed by the permissions to join with; with two
        // rank permissions the higher one must be shown, and with none the label is Spieler.
        String[][] cases = {{"Admin", "rang.admin", "rang.team"}, {"YouTuber", "rang.ytber", "rang.premium"},
                {"PremiumPlus", "rang.premiumplus", "rang.premium"}, {"Premium", "rang.premium"}, {"Spieler"}};
        CraftPlayer last = null;
        for (String[] c : cases) {
            last = join(c[0], java.util.Arrays.copyOfRange(c, 1, c.length));
            assertEquals("§8» §e" + c[0], last.sidebar().get(3));
        }
        // With the animation off, the title must stay unchanged even after the ticks that would
        // otherwise recolour it.
        server.tick(30);
        assertEquals("§e•§6● §l§eLobby", last.sidebar().get(0));
    }

    @Test
    void heldSlotClicksAndPutsRandomNavigationItem() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        p.sounds.clear();
        p.selectSlot(2);
        assertEquals(List.of("CLICK"), p.sounds);
        Set<Material> seen = new HashSet<>();
        // Each selection of slot 0 gives the navigation item a random type; 80 tries make missing
        // one unlikely, and the set must hold exactly these four types.
        for (int i = 0; i < 80; i++) {
            p.selectSlot(0);
            assertEquals("§eNavigation", name(p.getInventory().getItem(0)));
            seen.add(p.getInventory().getItem(0).getType());
        }
        assertEquals(Set.of(COMPASS, SLIME_BALL, MAGMA_CREAM, APPLE), seen);
        p.use(org.bukkit.event.block.Action.RIGHT_CLICK_AIR, null);
        assertEquals("§bNavigation", title(p));
    }

    @Test
    void noClickSoundWhenSwitchSoundsOff() throws Exception {
        config("SwitchSounds: false");
        start();
        CraftPlayer p = join("Steve");
        p.sounds.clear();
        p.selectSlot(2);
        assertEquals(List.of(), p.sounds);
    }

    @Test
    void closingMenuRemovesBlindnessAndSpeed() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        // Using the navigation item opens its menu and applies blindness and speed; closing the
        // inventory must remove both.
        use(p, 0);
        assertTrue(p.hasPotionEffect(PotionEffectType.BLINDNESS) && p.hasPotionEffect(PotionEffectType.SPEED));
        for (PotionEffect effect : p.getActivePotionEffects())
            assertTrue(effect.getAmplifier() <= Byte.MAX_VALUE, "a client gets the level as one byte");
        p.closeInventory();
        assertFalse(p.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(p.hasPotionEffect(PotionEffectType.SPEED));
    }

    @Test
    void unknownCommandGetsConfiguredText() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        p.messages.clear();
        // The argument after the unknown command must not change the reply, which must be the only
        // message received.
        p.chat("/gibtsnicht 1");
        assertEquals(List.of("§cDieser Befehl existiert nicht!"), p.messages);
    }
}
