/*
 * Shared setup for the lobby tests. Before each test the plugins folder is deleted. A test may
 * then write files into plugins/Lobby and calls start() to build a server, load the compiled
 * plug-in and enable it. Players join with explicit permissions, and small helpers read menu
 * titles, slots, display names, lore and the newest list entry. After each test the captured error
 * output must be empty, so a listener or command that throws fails the test even when its
 * assertions pass.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the Lobby plug-in as the stand-in server loads it (working directory target/test-server). */
abstract class LobbyTestBase {
    /** The default Prefix with & turned into §. */
    static final String P = "§eLobby §8× ";
    /**
     * Relative to the working directory; the reload test expects the plug-in to write its config
     * here.
     */
    static final File CONFIG = new File("plugins/Lobby/config.yml");

    CraftServer server;
    JavaPlugin plugin;
    /** What the server logged as errors (a handler or command that threw). */
    final ByteArrayOutputStream errors = new ByteArrayOutputStream();

    @BeforeEach
    void cleanPlugins() {
        // Runs before every test, so no config or spawn file survives from an earlier test.
        delete(new File("plugins"));
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children go first because a directory can only be deleted when empty.
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /** Writes plugins/Lobby/{name} (before start). */
    static void write(String name, String text) throws IOException {
        File f = new File("plugins/Lobby", name);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }

    /** The default config.yml with top-level lines replaced or added, e.g. "SwitchSounds: false". */
    static void config(String... lines) throws IOException {
        String text = Files.readString(Path.of("../classes/config.yml"));
        for (String line : lines) {
            // The key keeps the colon, e.g. "NickBefehl:" for "NickBefehl: '/fly'", so "Prefix:"
            // does not drop a line such as "PrefixX:". Indented nested lines do not match. A line
            // with no colon gives an empty key, which removes every line.
            String key = line.substring(0, line.indexOf(':') + 1);
            String kept = text.lines().filter(l -> !l.startsWith(key)).reduce("", (a, b) -> a + b + "\n");
            // The replacement goes to the end of the text, so key order changes but the new value
            // wins.
            text = kept + line + "\n";
        }
        write("config.yml", text);
    }

    @AfterEach
    void nothingThrew() {
        assertEquals("", errors.toString(StandardCharsets.UTF_8));
    }

    void start() throws Exception {
        server = new CraftServer();
        server.setErrorOutput(new PrintStream(errors, true, StandardCharsets.UTF_8));
        plugin = server.loadPlugin(new File("../classes"));
        server.enablePlugins();
    }

    CraftPlayer join(String name, String... permissions) {
        return server.join(name, permissions);
    }

    /** The server console runs the command line. */
    void console(String commandLine) {
        server.dispatchCommand(server.getConsoleSender(), commandLine);
    }

    /** Holds a hotbar slot and right-clicks the air with it. */
    static void use(CraftPlayer p, int slot) {
        p.selectSlot(slot);
        p.use(Action.RIGHT_CLICK_AIR, null);
    }

    static String title(CraftPlayer p) {
        return p.getOpenInventory().getTitle();
    }

    static ItemStack top(CraftPlayer p, int slot) {
        return p.getOpenInventory().getTopInventory().getItem(slot);
    }

    static String name(ItemStack item) {
        return item == null ? null : item.getItemMeta().getDisplayName();
    }

    static List<String> lore(ItemStack item) {
        return item.getItemMeta().getLore();
    }

    /**
     * Returns null on an empty list, so assertEquals against it fails with a message instead of
     * throwing.
     */
    static String last(List<String> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
