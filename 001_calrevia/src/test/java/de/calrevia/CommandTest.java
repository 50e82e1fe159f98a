/*
 * Drives each lobby command through a player's chat or the server console on a freshly started
 * server. It checks the exact chat lines, action bars, titles, game modes, inventories and
 * visibility that result. Each test calls start() itself, so config.yml is the default unless the
 * test edits it. Players join with only the permissions listed, which lets one test cover both the
 * granted and the denied path. last() reads the newest entry, so most assertions check the reply
 * to the command just run.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The commands (jobs 14-28). */
class CommandTest extends LobbyTestBase {

    /**
     * The prefix the build command's replies start with; it differs from the config prefix P.
     */
    static final String BUILD = "§2Build §8× ";

    @Test
    void buildOnClearsAndBuildOffGivesHotbarBack() throws Exception {
        start();
        // lb.nickitem is granted so the restored hotbar includes the nick item, which the next
        // test checks is absent without it.
        CraftPlayer p = join("Steve", "lb.build", "lb.nickitem");
        p.chat("/build on");
        assertEquals(GameMode.CREATIVE, p.getGameMode());
        // After /build on every slot must be empty, not only the hotbar.
        assertTrue(Arrays.stream(p.getInventory().getContents()).allMatch(Objects::isNull));
        assertEquals(BUILD + "§7Du hast den Buildmodus §ebetreten.", last(p.messages));
        p.chat("/build off");
        assertEquals(GameMode.SURVIVAL, p.getGameMode());
        assertEquals(BUILD + "§7Du hast den Buildmodus §cVerlassen.", last(p.messages));
        // Empty slots are filtered out before comparing, so this checks the order of the restored
        // items, not their slot numbers.
        assertEquals(List.of("§eNavigation", "§5Nick", "§c", "§cExtras", "§bLobbySwitcher", "§aProfil"),
                Arrays.stream(p.getInventory().getContents()).filter(Objects::nonNull).map(LobbyTestBase::name).toList());
    }

    @Test
    void buildUsageErrorAndPermission() throws Exception {
        start();
        CraftPlayer p = join("Steve", "lb.build");
        p.chat("/build");
        assertEquals(BUILD + "§7Bitte benutze §e/build on/off", last(p.messages));
        // Any argument other than on or off yields the error line rather than the usage line.
        p.chat("/build an");
        assertEquals(BUILD + "§7Es ist ein §cFehler §7aufgetreten.", last(p.messages));
        p.chat("/build off");
        assertNull(p.getInventory().getItem(3), "no nick item without lb.nickitem");
        CraftPlayer alex = join("Alex");
        // Cleared after the join so only output from the command itself is inspected.
        alex.messages.clear();
        alex.chat("/build on");
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertTrue(alex.messages.stream().noneMatch(m -> m.startsWith(BUILD)));
    }

    @Test
    void byLobbyShowsInfoAndOwnerLine() throws Exception {
        start();
        String owner = "§4§lDu bist der Besitzer des Plugin.";
        // Both names must get the owner line first, because the whole six-line reply is compared
        // exactly.
        for (String name : new String[] {"SampleDev", "sampledevo_o"}) {
            CraftPlayer p = join(name);
            p.messages.clear();
            p.chat("/bylobby");
            assertEquals(List.of(owner, "§7§m--------------", "§eLobbySystem V1.0", "§eAuthor : SampleDev",
                    "§eDownload : ...", "§7§m--------------"), p.messages);
        }
        CraftPlayer steve = join("Steve");
        steve.chat("/bylobby");
        assertTrue(steve.messages.contains("§eLobbySystem V1.0"));
        assertFalse(steve.messages.contains(owner));
    }

    @Test
    void chatClearEmptiesEveryonesChatWithTitle() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "lb.chatclear");
        // Cleared before the command so the count of 150 empty lines comes from this clear alone.
        alex.messages.clear();
        p.chat("/chatclear");
        assertEquals(150, alex.messages.stream().filter(String::isEmpty).count());
        assertEquals("§cChat |§7§lgeleert.", last(alex.titles));
        assertEquals("§cChat |§7§lgeleert.", last(p.titles));
        alex.messages.clear();
        alex.chat("/chatclear");
        // Without lb.chatclear Alex gets no lines at all, which also leaves the list empty for the
        // console check below.
        assertEquals(List.of(), alex.messages, "denied without lb.chatclear");
        // The console is not a player yet may run the command; the 150 lines counted next come
        // only from this run.
        console("chatclear");
        assertEquals(150, alex.messages.stream().filter(String::isEmpty).count(), "the console may clear too");
    }

    @Test
    void configShowsUsageAndPrefixError() throws Exception {
        start();
        CraftPlayer p = join("Steve", "lb.config");
        p.chat("/config");
        assertEquals(P + "§7Bitte benutze /config <Einstellung> <Prefix>", last(p.messages));
        // A setting without a value is reported as an error instead of the usage text.
        p.chat("/config prefix");
        assertEquals(P + "§7Es ist ein §cFehler §7aufgetreten.", last(p.messages));
        CraftPlayer alex = join("Alex");
        alex.messages.clear();
        alex.chat("/config");
        assertEquals(List.of(), alex.messages);
    }

    @Test
    void flyTogglesWithActionBarAndDeniesWithoutPermission() throws Exception {
        start();
        CraftPlayer p = join("Steve", "lb.fly");
        p.chat("/fly");
        // One toggle sets both allowFlight and flying, and the second clears both.
        assertTrue(p.getAllowFlight() && p.isFlying());
        assertEquals("§eFliegen wurde §7× §aAktiviert", last(p.actionBars));
        assertEquals(P + "§7Fliegen wurde §aAktiviert", last(p.messages));
        p.chat("/fly");
        assertFalse(p.getAllowFlight() || p.isFlying());
        assertEquals("§eFliegen wurde §7× §cDeaktiviert", last(p.actionBars));
        assertEquals(P + "§7Fliegen wurde §cDeaktiviert", last(p.messages));
        CraftPlayer alex = join("Alex");
        alex.chat("/fly");
        assertFalse(alex.getAllowFlight());
        assertEquals("§cDazu hast du keine Rechte!", last(alex.messages));
    }

    @Test
    void gmSwitchesModesAndShowsHelp() throws Exception {
        start();
        CraftPlayer p = join("Steve", "lb.gm");
        String[] args = {"1", "3", "0"};
        GameMode[] modes = {GameMode.CREATIVE, GameMode.SPECTATOR, GameMode.SURVIVAL};
        // Mode numbers 1, 3 and 0 map to creative, spectator and survival, and the reply repeats
        // the number as typed.
        for (int i = 0; i < 3; i++) {
            p.chat("/gm " + args[i]);
            assertEquals(modes[i], p.getGameMode());
            assertEquals(P + "§7Du hast dein §eSpielmodus zu §e" + args[i] + "§7 gewechselt.", last(p.messages));
        }
        p.messages.clear();
        // Mode 2 causes no switch; it gets the three-line help whose last line is empty.
        p.chat("/gm 2");
        assertEquals(List.of("§8§m----§7« §eHilfe §7»§8§m----", "§8● §e/gm <Spielmodus> §8- §7Wechsel dein Spielmodus", ""), p.messages);
        CraftPlayer alex = join("Alex");
        alex.chat("/gm 1");
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
    }

    @Test
    void helpListsCommandsAndFlyOnlyWithPermission() throws Exception {
        start();
        String fly = "§8● §e/fly §7- Lässt dich Fliegen";
        CraftPlayer p = join("Steve", "lb.fly");
        p.chat("/help");
        assertTrue(p.messages.contains("§8« §6Hilfe §8»") && p.messages.contains("§8● §e/ping §7- Sehe dein Ping."));
        assertTrue(p.messages.contains(fly));
        CraftPlayer alex = join("Alex");
        alex.chat("/help");
        assertTrue(alex.messages.contains("§8● §e/ts §7- Zeigt die TeamSpeak-IP"));
        // The /fly line is listed only for players holding lb.fly, while general lines such as /ts
        // appear for everyone.
        assertFalse(alex.messages.contains(fly));
    }

    @Test
    void hideTogglesSeeingEveryone() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve");
        assertTrue(p.canSee(alex));
        // Cleared so the exact list compare below proves a single reply even with another player
        // online.
        p.messages.clear();
        p.chat("/hide");
        assertFalse(p.canSee(alex));
        assertEquals(List.of(P + "§7Du hast §calle§7 Spieler versteckt!"), p.messages, "once, not once per player");
        p.chat("/hide");
        assertTrue(p.canSee(alex));
        assertEquals(P + "§7Du siehst nun §ealle §7Spieler!", last(p.messages));
    }

    @Test
    void kickShowsScreenWithReason() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "lb.kick");
        p.chat("/kick Alex spam bot");
        // Each reason word is followed by a space, so "spam bot" arrives as "spam bot ", with a
        // trailing space.
        assertEquals("§e§eDeinServer.net§9\n§7Du wurdest von §cSteve §7Geckickt. \n§7Grund §8» \n§4spam bot ", alex.kickMessage);
        // The kick removes Alex from the server, which is why the next /kick reports him as
        // offline.
        assertNull(server.getPlayer("Alex"));
        assertTrue(p.messages.contains(" §7Der Spieler §4Alex §7 wurde von §7Steve §7gekickt! Grund §8» §cspam bot "));
        p.chat("/kick Alex spam");
        assertEquals(P + "§7Der angegebende Spieler ist nicht §cOnline", last(p.messages));
        p.chat("/kick Alex");
        assertEquals(P + "§7Bitte benutze §e/kick <Spieler> <Grund>", last(p.messages));
        join("Bob").chat("/kick Steve x");
        // Bob lacks lb.kick, so Steve is not kicked and his kick message stays null.
        assertNull(p.kickMessage, "denied without lb.kick");
    }

    @Test
    void onlineTimeCountsPlayedTicks() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        // 20 * 3725 = 74500 ticks are 3725 seconds, which is 1 h 2 min 5 s.
        server.tick(20 * 3725);
        p.chat("/onlinetime");
        // The time line is the second-to-last message because the command sends one more line
        // after it.
        assertEquals(P + "§7Du bist schon §e1h 2min 5s§7 auf dem Server!", p.messages.get(p.messages.size() - 2));
    }

    @Test
    void pvpTogglesSwordAndNavigation() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        p.chat("/pvp");
        assertEquals(Material.DIAMOND_SWORD, p.getInventory().getItem(0).getType());
        assertEquals("§ePvP wurde §7× §aAktiviert", last(p.actionBars));
        assertEquals(P + "§7Lobby PvP wurde §aAktiviert", last(p.messages));
        p.chat("/pvp");
        // PvP off puts the navigation, the slot-4 item and Extras back into hotbar slots 0, 4 and
        // 5.
        assertEquals("§eNavigation", name(p.getInventory().getItem(0)));
        assertEquals(Material.FIREWORK_CHARGE, p.getInventory().getItem(4).getType());
        assertEquals("§cExtras", name(p.getInventory().getItem(5)));
        assertEquals("§ePvP wurde §7× §cDeaktiviert", last(p.actionBars));
        assertEquals(P + "§7Lobby PvP wurde §cDeaktiviert", last(p.messages));
    }

    @Test
    void pingShowsLatency() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        p.setPing(42);
        p.chat("/ping");
        assertEquals(P + "§7Dein Ping beträgt §e42ms§7.", last(p.messages));
    }

    @Test
    void reloadConfigWritesConfigFile() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        // Deleted first, so the file existing afterwards proves the command wrote it.
        CONFIG.delete();
        p.chat("/reloadconfig");
        // The reload command checks lobby.reload, a node outside the lb. prefix the other commands
        // use.
        assertFalse(CONFIG.exists(), "denied without lobby.reload");
        p.addPermission("lobby.reload");
        p.chat("/reloadconfig");
        assertTrue(CONFIG.exists());
        assertEquals("§7Du hast erfolgreich die §eConfig §7reloaded.", last(p.messages));
        // Edits the file on disk after start. The reload must load this edit, not overwrite it
        // with the default.
        config("Prefix: '&cNeu '");
        p.chat("/reloadconfig");
        assertTrue(Files.readString(CONFIG.toPath()).contains("&cNeu"), "the edit made on disk is kept");
        assertEquals("&cNeu ", plugin.getConfig().getString("Prefix"));
    }

    @Test
    void vanischHidesFromEveryone() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "rang.team");
        p.chat("/vanisch");
        // Vanish hides the sender from others, the reverse of /hide, which hides others from the
        // sender.
        assertFalse(alex.canSee(p));
        assertEquals(P + "§7Vanisch wurde §aAktiviert", last(p.messages));
        p.chat("/vanisch");
        assertTrue(alex.canSee(p));
        assertEquals(P + "§7Vanisch wurde §cDeaktiviert", last(p.messages));
        alex.chat("/vanisch");
        assertTrue(p.canSee(alex), "denied without rang.team");
    }

    @Test
    void worldCreatesAndTeleports() throws Exception {
        start();
        CraftPlayer p = join("Steve", "lb.world");
        p.messages.clear();
        p.chat("/world");
        // With no arguments the command lists its subcommands and nothing else.
        assertEquals(List.of("§8« §6WorldManager §8»", "§e/world create <Name>", "§e/world unload <Name>"), p.messages);
        p.chat("/world create lobbytest");
        assertEquals("§7Du hast die Map §elobbytest§7 erstellt.", last(p.messages));
        assertNotNull(server.getWorld("lobbytest"));
        p.messages.clear();
        // Teleporting to a world that does not exist sends no reply at all.
        p.chat("/world tp gibtsnicht");
        assertEquals(List.of(), p.messages);
        p.chat("/world tp lobbytest");
        assertEquals("lobbytest", p.getWorld().getName());
        assertEquals("§7Du wirst teleportiert.", last(p.messages));
        p.chat("/world create");
        assertEquals("§cFalsche verwendung.", last(p.messages));
    }
}
