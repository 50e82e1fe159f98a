/*
 * Runs each lobby command from chat, once as a player without the needed permission, where it must
 * change nothing, and once with it. The checks then read game mode, flight, inventory and
 * location, the replies that carry the plugin prefix, and the config file that /setwarp writes.
 * Aliases such as /chatclear, /gamemode and /help must act like the main name.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** /fly (13), /cc (14), /gm (15), /hilfe (16), /setwarp (17), /warp (18). */
class CommandTest extends LobbyTest {

    @Test
    void flyTogglesWithPermissionOnly() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        bob.chat("/fly");
        // Without System.Fly the command must leave flight off.
        assertFalse(bob.getAllowFlight());

        CraftPlayer steve = server.join("Steve", "System.Fly");
        steve.chat("/fly");
        assertTrue(steve.getAllowFlight());
        assertTrue(told(steve, "§7Du hast den §bFlugmodus§8▸§aAktiviert"));
        steve.setFlying(true);
        steve.chat("/fly");
        // The second call turns flight off and also ends flying that was already active.
        assertFalse(steve.getAllowFlight() || steve.isFlying());
        assertTrue(told(steve, "§7Du hast den §bFlugmodus§8▸§cDeaktiviert"));
        // The console is not a player; the check after each test in LobbyTest fails if this call
        // logs an error.
        server.dispatchCommand(server.getConsoleSender(), "fly");
    }

    @Test
    void chatClearFloodsEveryoneAndNeedsPermission() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        CraftPlayer steve = server.join("Steve", "System.Chatclear");
        bob.messages.clear();
        bob.chat("/cc");
        assertTrue(bob.messages.isEmpty());

        steve.chat("/cc");
        // The 451 messages are 450 earlier lines plus the notice at index 450 that names who
        // cleared the chat.
        assertEquals(451, bob.messages.size());
        assertEquals(PREFIX + "§7Der §aChat §7wurde von §9Steve §cGeleert", bob.messages.get(450));
        steve.chat("/chatclear");
        // The alias clears again and adds another 451 messages.
        assertEquals(902, bob.messages.size());
    }

    @Test
    void gamemodeSwitchesToCreativeAndBackWithTheHotbar() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        bob.chat("/gm");
        assertEquals(GameMode.SURVIVAL, bob.getGameMode());

        CraftPlayer steve = server.join("Steve", "System.GameMode");
        steve.chat("/gm");
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
        // Creative mode clears the lobby hotbar; switching back to survival must restore it, as
        // the slot checks below show.
        assertNull(steve.getInventory().getItem(0));
        assertTrue(told(steve, "§7Du bist nun im §aKreativ§8▸§aModus"));
        steve.chat("/gamemode");
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        assertTrue(told(steve, "§7Du bist nun im §aSurvival§8▸§aModus"));
        assertEquals(Material.COMPASS, steve.getInventory().getItem(0).getType());
        assertEquals(Material.TNT, steve.getInventory().getItem(4).getType());
        assertEquals(Material.SKULL_ITEM, steve.getInventory().getItem(8).getType());
    }

    @Test
    void helpListsTheCommandsUnderBothNames() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        for (String cmd : new String[] {"/hilfe", "/help"}) {
            bob.messages.clear();
            bob.chat(cmd);
            assertEquals("§2§m---- §bLobby-System §a- §bHilfe §2§m----", bob.messages.get(0), cmd);
            assertTrue(bob.messages.contains("§8» §a/Setwarp §7 - §7Setze einen Warp!"), cmd);
            // The header plus six lines; both command names must print the same list.
            assertEquals(7, bob.messages.size(), cmd);
        }
    }

    @Test
    void setwarpSavesTheSpotThatWarpReturnsTo() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        bob.chat("/setwarp Nope");
        // A player without System.Setwarp must not create a section in the config.
        assertNull(YamlConfiguration.loadConfiguration(new File(CONFIG)).get("Nope"));

        CraftPlayer steve = server.join("Steve", "System.Setwarp");
        steve.chat("/setwarp");
        assertTrue(told(steve, "§7Bitte nutze §a/setwarp <Name>"));
        steve.teleport(new Location(steve.getWorld(), 12.5, 80, -7.5, 90, 0));
        steve.chat("/setwarp Arena");
        assertTrue(told(steve, "§7Du hast den Warp §bArena §7gesetzt!"));
        // The warp is stored as a config section named after the warp, with x as a key under it.
        assertEquals(12.5, YamlConfiguration.loadConfiguration(new File(CONFIG)).getDouble("Arena.x"));

        bob.chat("/warp Arena");
        // Another player is sent to the full saved location, yaw 90 included.
        assertEquals(new Location(steve.getWorld(), 12.5, 80, -7.5, 90, 0), bob.getLocation());
    }

    @Test
    void warpExplainsUnknownNamesAndUsage() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        Location before = bob.getLocation();
        bob.chat("/warp Nirgendwo");
        assertTrue(told(bob, "§7Der §bWarp §cNirgendwo §7existiert nicht!"));
        bob.chat("/warp");
        bob.chat("/warp a b");
        // No argument and two arguments both get the usage text, so it appears twice, and neither
        // call moves the player.
        assertEquals(2, bob.messages.stream().filter((PREFIX + "§7Bitte benutze §a/warp (warp)")::equals).count());
        assertEquals(before, bob.getLocation());
    }
}
