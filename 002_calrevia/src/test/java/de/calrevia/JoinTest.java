/*
 * Checks what start and join do: config defaults are written next to values already edited, and
 * action bar messages cycle. Title, chat messages, hologram and hotbar go only to the joining
 * player, the sidebar is filled from coin and group files, tab prefixes follow the group, and chat
 * is formatted by rank. The coin and PermissionsEx group files are written before start() in the
 * test that needs them.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;

/** Start, join (1), sidebar and tab prefixes (2), chat (3). */
class JoinTest extends LobbyTest {

    @Test
    void startWritesDefaultsConvertsColoursAndBroadcastsBothBars() throws Exception {
        // A config written before start holds one edited action bar text and a custom prefix;
        // start must keep both and add the missing default keys.
        write(CONFIG, "Server:\n  Einstellungen:\n    ActioBar-Nachricht-1: '&aEins'\n"
                + "Einstellugen:\n  LobbyPrefix: '&cPre'\n");
        start();
        String config = Files.readString(new File(CONFIG).toPath());
        for (String key : new String[] {"ServerIP", "Titel", "TeamSpeak", "Modus4-Command: warp Modus4", "RabbitName",
                "Motd", "Join-Nachricht-Unten", "ActioBar-Nachricht-2"}) {
            assertTrue(config.contains(key), key);
        }
        assertTrue(config.contains("&aEins"), "an edited value is kept");

        CraftPlayer p = server.join("Steve", "System.Fly");
        p.actionBars.clear();
        // Two ticks are enough for the first action bar message, the edited one with &a turned
        // into §a.
        server.tick(2);
        assertEquals(List.of("§aEins"), p.actionBars);
        server.tick(100);
        assertEquals(List.of("§aEins", "§e+ §eSkyWars Update"), p.actionBars, "each bar stays 5 seconds");
        server.tick(100);
        // A third message follows after another 100 ticks.
        assertEquals(3, p.actionBars.size());

        p.chat("/fly");
        // Replies use the configured prefix in place of the default one.
        assertTrue(p.messages.contains("§cPre §7Du hast den §bFlugmodus§8▸§aAktiviert"));
    }

    @Test
    void joinGreetsAndEquipsOnlyTheJoiningPlayer() throws Exception {
        // A Spawn warp in the form /setwarp writes; joining must teleport there, as the X and Z
        // checks show.
        write(CONFIG, warp("Spawn", 10.5, 70, -3.5));
        start();
        CraftPlayer alex = server.join("Alex");
        CraftPlayer steve = server.join("Steve", "System.LobbyItems");

        assertTrue(alex.messages.stream().noneMatch(m -> m.contains("Steve")), "no join message");
        assertEquals(2.0, steve.getMaxHealth());
        assertTrue(steve.actionBars.contains("§7Herlich Wilkommen §aSteve"));
        assertTrue(steve.titles.contains("§7Willkommen auf|§aDeineServerIP.net"));
        assertEquals(List.of("§3» §5YouTube §3«", "  §4§lExampleCreator"), steve.holograms);
        // Each player receives only the hologram lines sent at its own join, so the earlier player
        // still has two.
        assertEquals(2, alex.holograms.size(), "only Alex's own hologram");
        assertTrue(told(steve, "§7Herzlich willkommen auf §aDeinServer.net"));
        assertTrue(told(steve, "§7Unser Forum §8● §aDeinForum.net  "));
        assertTrue(told(steve, "§7Du benötigst hilfe?? §8● §b/Hilfe"));
        assertEquals(10.5, steve.getLocation().getX());
        assertEquals(-3.5, steve.getLocation().getZ());

        ItemStack[] hotbar = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            hotbar[i] = steve.getInventory().getItem(i);
        }
        assertEquals(Material.COMPASS, hotbar[0].getType());
        assertEquals(Material.REDSTONE_COMPARATOR, hotbar[1].getType());
        assertEquals(Material.NAME_TAG, hotbar[3].getType());
        assertEquals("§3» §4§lS§8ilent §4§lL§8obby §3» §cAUS §3«", name(hotbar[4]));
        assertEquals(Material.FIREWORK_CHARGE, hotbar[7].getType());
        assertEquals("Steve", ((SkullMeta) hotbar[8].getItemMeta()).getOwner());
        // Without System.LobbyItems slots 3 and 4 stay empty, while the compass is still given.
        assertNull(alex.getInventory().getItem(3), "no nick item without System.LobbyItems");
        assertNull(alex.getInventory().getItem(4));
        assertEquals(Material.COMPASS, alex.getInventory().getItem(0).getType());
    }

    @Test
    void sidebarShowsCoinsAndTeamSpeakAndTeamsFollowTheGroup() throws Exception {
        write("plugins/Coins/coins.yml", "Steve: 250\n");
        write("plugins/PermissionsEx/groups.yml", "users:\n  Steve: [Admin]\n  Ben: [Gast]\n");
        start();
        CraftPlayer steve = server.join("Steve");
        CraftPlayer bob = server.join("Bob");
        CraftPlayer ben = server.join("Ben");

        // The blank lines use different counts of spaces because each scoreboard entry needs a
        // distinct name; the coin line shows the 250 from the coin file.
        assertEquals(List.of("§8» §aDein Titel §8| §aLobby", " ", "§e§l✧ §8┃ §7Deine Coins§8●", "§8»§a250", "  ",
                "§c§l➜ §8┃ §7Unser TeamSpeak§8●", "§8»§aDeinTeamSpeak.net", "    "), steve.sidebar());
        // A player missing from the coin file shows 0.
        assertEquals("§8»§a0", bob.sidebar().get(3));
        assertEquals("§4Admin §8┃ §4", prefix(steve, steve));
        assertEquals("§9", prefix(steve, bob), "the earlier player's board lists the newcomer");
        assertEquals("§4Admin §8┃ §4", prefix(bob, steve));
        assertNull(prefix(bob, ben), "an unknown group gets no team");
    }

    /**
     * Searches the viewer's scoreboard for the team holding the shown player and returns its
     * prefix, or null when no team holds that player.
     */
    private static String prefix(CraftPlayer viewer, CraftPlayer shown) {
        for (Team t : viewer.getScoreboard().getTeams()) {
            if (t.hasPlayer(shown)) {
                return t.getPrefix();
            }
        }
        return null;
    }

    @Test
    void chatIsFormattedByTheHighestRank() throws Exception {
        start();
        // With both rank permissions the higher one, Admin, sets the chat format.
        CraftPlayer alex = server.join("Alex", "System.Spieler", "System.Admin");
        CraftPlayer bob = server.join("Bob");

        // The percent sign must pass through the formatted line unchanged.
        alex.chat("100% gut");
        assertTrue(bob.messages.contains("§4Admin §8┃ §4Alex §8» §7100% gut"));
        assertTrue(alex.sounds.contains("BURP"));
        bob.chat("hi");
        assertTrue(alex.messages.contains("<Bob> hi"), "no rank keeps the default format");
    }
}
