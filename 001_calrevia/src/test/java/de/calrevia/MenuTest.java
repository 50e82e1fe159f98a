/*
 * Opens the hotbar menus and the command-opened menus by using hotbar slots and clicking inventory
 * slots. It then checks titles, item names and lore, teleports, hotbar and helmet changes, and the
 * chat, title and plug-in messages sent. Helpers such as openTeam, trails and heads walk the same
 * click path each time and assert the title on the way, so a changed slot layout fails at the
 * first wrong step. Most menus close after a choice, which is why tests reopen them before the
 * next click.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

/** The hotbar menus (jobs 4-10) and the TicTacToe, Setup and Plugins menus (job 29). */
class MenuTest extends LobbyTestBase {

    /**
     * Hotbar slot 8 opens the profile and slot 13 the team settings, which are only present with
     * rang.team.
     */
    static void openTeam(CraftPlayer p) {
        use(p, 8);
        p.clickSlot(13);
        assertEquals("§eTeamEinstellungen", title(p));
    }

    @Test
    void navigationTeleportsToSpawnsAndDailyRewardIsNotAvailable() throws Exception {
        String[] keys = {"Spawn", "1", "2", "3", "4", "5", "6"};
        StringBuilder yml = new StringBuilder("Spawns:\n");
        // Entry i gets X 10+i+0.5, Z -(i+1) and pitch i, so every spawn is distinct. For example,
        // key "3" (i = 3) is 13.5, 70, -4, yaw 90, pitch 3.
        for (int i = 0; i < keys.length; i++)
            yml.append("  '" + keys[i] + "':\n    X: " + (10 + i) + ".5\n    Y: 70.0\n    Z: -" + (i + 1) + ".0\n    Yaw: 90.0\n    Pitch: " + i + ".0\n");
        // Written before start() so the plug-in finds the spawns when it loads.
        write("Spawns.yml", yml.toString());
        start();
        CraftPlayer p = join("Steve");
        use(p, 0);
        assertEquals("§bNavigation", title(p));
        // Slot i must teleport to entry i: slot 4 to Spawn, then slots 9, 12, 17, 20, 24 and 14 to
        // keys 1 to 6.
        int[] slots = {4, 9, 12, 17, 20, 24, 14};
        String[] labels = {"Spawn", "BedWars", "CaseOpening", "CityBuild", "SkyWars", "TTT", "TicTacToe"};
        for (int i = 0; i < slots.length; i++) {
            p.clickSlot(slots[i]);
            Location l = p.getLocation();
            assertEquals(List.of(10 + i + 0.5, 70.0, -i - 1.0, 90.0, i + 0.0),
                    List.of(l.getX(), l.getY(), l.getZ(), (double) l.getYaw(), (double) l.getPitch()), labels[i]);
            assertEquals("§5Teleport |§8● §7" + labels[i], last(p.titles));
        }
        ItemStack reward = new ItemStack(Material.PAPER);
        ItemMeta meta = reward.getItemMeta();
        meta.setDisplayName("§eDaily Reward");
        reward.setItemMeta(meta);
        // A paper named Daily Reward is placed in the player's own inventory so the click below
        // hits it.
        p.getInventory().setItem(9, reward);
        p.clickSlot(36); // first slot of the player's own inventory below the 36-slot menu
        assertEquals("§7Diese §cFunktion §7ist nocht nicht Verfügbar!", last(p.messages));
        assertFalse(p.hasMenuOpen());
    }

    @Test
    void lobbySwitcherSendsBungeeConnect() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        use(p, 7);
        assertEquals("§eLobbys", title(p));
        p.clickSlot(0);
        // One click on slot 0 sends 14 Connect messages, including Lobby-1.
        assertEquals(14, p.pluginMessages.size());
        assertTrue(p.pluginMessages.contains("BungeeCord: Connect Lobby-1"), p.pluginMessages.toString());
        assertTrue(p.pluginMessages.stream().allMatch(m -> m.startsWith("BungeeCord: Connect ")));
        p.clickSlot(1);
        // Index 14 is the first message of the second click, which must target Lobby-02 and later
        // also Lobby-2.
        assertEquals("BungeeCord: Connect Lobby-02", p.pluginMessages.get(14));
        assertTrue(p.pluginMessages.subList(14, p.pluginMessages.size()).contains("BungeeCord: Connect Lobby-2"));
    }

    static void trails(CraftPlayer p) {
        // Hotbar slot 5 opens Extras, and slot 12 there opens Trails.
        use(p, 5);
        assertEquals("§eExtras", title(p));
        p.clickSlot(12);
        assertEquals("§eTrails", title(p));
    }

    @Test
    void trailsOneAtATimeResetAndBack() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        trails(p);
        p.clickSlot(13);
        assertEquals(P + "§7Gold aktiviert!", last(p.messages));
        assertFalse(p.hasMenuOpen());
        trails(p);
        // While gold is active, the ender (14) and cookie (12) trails are both refused.
        for (int slot : new int[] {14, 12}) {
            p.clickSlot(slot);
            assertEquals(P + "§7Bitte lege deinen jetzigen Trail erst ab!", last(p.messages));
        }
        // Slot 25 resets the trails, after which another trail can be chosen.
        p.clickSlot(25);
        assertEquals(P + "§7Du hast alle Trails zurückgesetzt", last(p.messages));
        trails(p);
        p.clickSlot(14);
        assertEquals(P + "§7EnderTrail aktiviert!", last(p.messages));
        trails(p);
        // Slot 26 returns to the Extras menu.
        p.clickSlot(26);
        assertEquals("§eExtras", title(p));
    }

    /** An active cookie trail also blocks the other trails. */
    @Test
    void cookieTrailBlocksAnotherTrail() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        trails(p);
        p.clickSlot(12);
        assertEquals(P + "§7CookieTrail aktiviert!", last(p.messages));
        trails(p);
        p.clickSlot(13);
        assertEquals(P + "§7Bitte lege deinen jetzigen Trail erst ab!", last(p.messages));
    }

    @Test
    void gadgetsGoIntoSlotFour() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        Material[] types = {Material.FEATHER, Material.FISHING_ROD, Material.ENDER_PEARL};
        String[] names = {"§eFlugfeder", "§bEnterhaken", "§5Enderpeal"};
        for (int i = 0; i < 3; i++) {
            use(p, 5);
            p.clickSlot(13);
            assertEquals("§eGadgets", title(p));
            // Gadget slots 12, 13 and 14 each replace hotbar slot 4, so only the last gadget stays
            // there.
            p.clickSlot(12 + i);
            assertEquals(types[i], p.getInventory().getItem(4).getType());
            assertEquals(names[i], name(p.getInventory().getItem(4)));
            assertTrue(last(p.messages).startsWith(P + "§7Du hast "), last(p.messages));
            assertFalse(p.hasMenuOpen());
        }
    }

    static void heads(CraftPlayer p) {
        use(p, 5);
        // Slot 14 in Extras opens the heads menu.
        p.clickSlot(14);
        assertEquals("§eKöpfe", title(p));
    }

    @Test
    void headsGoOntoHelmetResetAndBack() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        String[] owners = {"FlooTastisch", "Abgegrieft", "md_5", "Notch", "ConCrafter", "Zeltvogel"};
        for (int i = 0; i < owners.length; i++) {
            heads(p);
            // Head slots 0 to 5 put the matching owner's skull on the helmet and close the menu.
            p.clickSlot(i);
            assertEquals(owners[i], ((SkullMeta) p.getInventory().getHelmet().getItemMeta()).getOwner());
            assertEquals(P + "§7Du hast nun den Kopf von §5" + owners[i], last(p.messages));
            assertFalse(p.hasMenuOpen());
        }
        heads(p);
        // Slot 16 removes the helmet, and slot 17 below goes back to Extras.
        p.clickSlot(16);
        assertNull(p.getInventory().getHelmet());
        assertEquals(P + "§7Du hast dein §cKopf §7erfolgreich zurückgesetzt.", last(p.messages));
        heads(p);
        p.clickSlot(17);
        assertEquals("§eExtras", title(p));
    }

    @Test
    void profileShowsVisibilityTeamSettingsAndOnlineCount() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "rang.team");
        use(p, 8);
        assertEquals("§eSteve", title(p));
        // Slot 12's lore shows whether the others are visible, and slot 14's lore counts online
        // players against the maximum.
        assertEquals(List.of("§a§lAngezeigt"), lore(top(p, 12)));
        assertEquals("§eTeamEinstellungen", name(top(p, 13)));
        assertEquals(List.of("§7§l2§8§l/§7§l" + server.getMaxPlayers()), lore(top(p, 14)));
        p.clickSlot(12);
        assertFalse(p.canSee(alex));
        assertEquals(P + "§7Du hast §calle§7 Spieler versteckt!", last(p.messages));
        use(p, 8);
        assertEquals(List.of("§c§lVersteckt"), lore(top(p, 12)));
        use(alex, 8);
        // Without rang.team slot 13 holds a glass pane instead of the team settings.
        assertEquals(Material.STAINED_GLASS_PANE, top(alex, 13).getType(), "no team settings without rang.team");
    }

    @Test
    void teamSettingsToggleGameModeVanishAndListPlayers() throws Exception {
        start();
        CraftPlayer alex = join("Alex");
        CraftPlayer p = join("Steve", "rang.team");
        openTeam(p);
        // Slot 9 switches between creative and survival, and its lore names the current mode.
        p.clickSlot(9);
        assertEquals(GameMode.CREATIVE, p.getGameMode());
        assertEquals(P + "§7Du bist nun im §7§lCreative §7Modus", last(p.messages));
        assertEquals(List.of("§8§m-----------", "§7§lCREATIVE"), lore(top(p, 9)));
        p.clickSlot(9);
        assertEquals(GameMode.SURVIVAL, p.getGameMode());
        assertEquals(P + "§7Du bist nun im §7§lSurvival §7Modus!", last(p.messages));
        p.clickSlot(11);
        assertFalse(alex.canSee(p));
        assertEquals(P + "§7Vanisch wurde §aAktiviert", last(p.messages));
        openTeam(p);
        // Lore line index 1 of the vanish item shows the current state after reopening.
        assertEquals("§7§lAN", lore(top(p, 11)).get(1));
        p.clickSlot(11);
        assertTrue(alex.canSee(p));
        openTeam(p);
        p.clickSlot(15);
        assertEquals("§eSpieler §8(§72§8)", title(p));
        // Alex joined first and is expected in slot 0, Steve in slot 1.
        assertEquals(List.of("§eAlex", "§eSteve"), List.of(name(top(p, 0)), name(top(p, 1))));
    }

    @Test
    void difficultyMenuSetsWorldDifficultyAndGoesBack() throws Exception {
        start();
        CraftPlayer p = join("Steve", "rang.team");
        Difficulty[] set = {Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD};
        String[] said = {"EASY", "NORMAL", "SCHWER"};
        // The order 0, 2, 1 sets easy, hard, then normal, so every click changes the difficulty.
        // The menu title shows the current one, and hard is reported as SCHWER.
        for (int i : new int[] {0, 2, 1}) {
            openTeam(p);
            p.clickSlot(13);
            assertEquals("§e" + p.getWorld().getDifficulty(), title(p));
            p.clickSlot(12 + i);
            assertEquals(set[i], p.getWorld().getDifficulty());
            assertEquals("§7Der Spielmodus ist nun auf §8§l" + said[i], last(p.messages));
        }
        openTeam(p);
        p.clickSlot(13);
        // Slot 26 leads back to the team settings.
        p.clickSlot(26);
        assertEquals("§eTeamEinstellungen", title(p));
    }

    @Test
    void configurationMenuShowsValuesAndHints() throws Exception {
        start();
        CraftPlayer p = join("Steve", "rang.team");
        openTeam(p);
        p.clickSlot(17);
        assertEquals("§eConfig", title(p));
        // Slots 12 to 14 show the server name, the prefix and the TeamSpeak address from the
        // default config as lore.
        assertEquals(List.of("§7§l§eDeinServer.net"), lore(top(p, 12)));
        assertEquals(List.of(P), lore(top(p, 13)));
        assertEquals(List.of("§7§lts.deinserver.net"), lore(top(p, 14)));
        String[] hints = {"§e/config servername <Name> §8- §7Setze den ServerName",
                "§e/config prefix <Prefix> §8- §7Setze die Prefix", "§e/config ts <TeamSpeak> §8- §7Setze die Teamspeak domain."};
        for (int i = 0; i < 3; i++) {
            // Each hint click closes the menu, so it is reopened before the next click.
            p.clickSlot(12 + i);
            assertEquals(P + hints[i], last(p.messages));
            assertFalse(p.hasMenuOpen());
            openTeam(p);
            p.clickSlot(17);
        }
        p.clickSlot(26);
        assertEquals("§eTeamEinstellungen", title(p));
    }

    @Test
    void onlineItemCountsPlayers() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        String max = "§8§l" + server.getMaxPlayers();
        use(p, 8);
        p.clickSlot(14);
        // With one player the title shows the count and maximum, and a player menu opens.
        assertEquals("§7§l1|" + max, last(p.titles));
        assertEquals("§eSpieler §8(§71§8)", title(p));
        join("Alex");
        use(p, 8);
        p.clickSlot(14);
        assertEquals("§7§l2|" + max, last(p.titles));
        // With exactly two players only a chat line is sent and no menu opens.
        assertEquals("§7Es sind momentan §ezwei§7 Spieler von §e" + server.getMaxPlayers()
                + "§7 Online. §8(GUI noch nicht benötigt)", last(p.messages));
        assertFalse(p.hasMenuOpen());
        for (String n : new String[] {"A", "B", "C"}) join(n);
        use(p, 8);
        p.clickSlot(14);
        assertEquals("§eSpieler §8(§75§8)", title(p));
        // Players fill the slots in join order: Steve, Alex, A, B, C, so C is in slot 4.
        assertEquals("§eC", name(top(p, 4)));
        for (int i = 0; i < 32; i++) join("P" + i);
        use(p, 8);
        p.clickSlot(14);
        assertEquals("§eSpieler §8(§737§8)", title(p), "more players than the 36 slots");
        // 37 players fill the 36 slots with Steve, Alex, A, B, C and P0 to P30, so slot 35 holds
        // P30 and P31 is left out.
        assertEquals("§eP30", name(top(p, 35)));
    }

    @Test
    void nickItemRunsConfiguredCommand() throws Exception {
        // The config is written before start(), and hotbar slot 3 runs this command as the player.
        // lb.fly is needed too, or /fly would be denied.
        config("NickBefehl: '/fly'");
        start();
        CraftPlayer p = join("Steve", "lb.nickitem", "lb.fly");
        use(p, 3);
        assertTrue(p.getAllowFlight());
        assertEquals(P + "§7Fliegen wurde §aAktiviert", last(p.messages));
    }

    @Test
    void ticTacToeSetupAndPluginsMenusOpen() throws Exception {
        start();
        CraftPlayer p = join("Steve");
        p.chat("/tictactoe");
        assertEquals("§bTicTacToe", title(p));
        // TicTacToe is shown in a workbench-type inventory.
        assertEquals(InventoryType.WORKBENCH, p.getOpenInventory().getType());
        p.chat("/pluginsgui");
        assertEquals("§ePluginsGUI", title(p));
        assertEquals("§aLobby", name(top(p, 0)));
        p.chat("/setup");
        assertEquals("§eWähle..", title(p));
        // Setup slot 4 sends information and closes the menu, and slot 6 reports that no
        // Multiverse functions exist.
        p.clickSlot(4);
        assertTrue(p.messages.contains(P + "§7Informationen über das §eSetup-Tool §8➜"));
        assertFalse(p.hasMenuOpen());
        p.chat("/setup");
        p.clickSlot(6);
        assertEquals(P + "§7Es gibt §ckeine §7Funktionen für §cMultiverse§7!", last(p.messages));
    }
}
