package de.calrevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the LobbySystem plug-in on a fresh stand-in server; players then act as in game. */
abstract class LobbyTest {

    static final String PREFIX = "§8§l▌ §6Lobby §8» ";
    static final String CONFIG = "plugins/LobbySystem/config.yml";

    CraftServer server;
    /** What the server logged as errors (a handler or command that threw). */
    final ByteArrayOutputStream errors = new ByteArrayOutputStream();

    @BeforeEach
    void cleanPlugins() throws IOException {
        delete(new File("plugins"));
    }

    private static void delete(File f) throws IOException {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        Files.deleteIfExists(f.toPath());
    }

    static void write(String path, String text) throws IOException {
        File f = new File(path);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }

    /** A config.yml holding a warp section as /setwarp writes it (x y z, world "world"). */
    static String warp(String name, double x, double y, double z) {
        return name + ":\n  x: " + x + "\n  y: " + y + "\n  z: " + z + "\n  world: world\n  yaw: 0.0\n  pitch: 0.0\n";
    }

    @AfterEach
    void nothingThrew() {
        assertEquals("", errors.toString(StandardCharsets.UTF_8));
    }

    void start() throws Exception {
        server = new CraftServer();
        server.setErrorOutput(new PrintStream(errors, true, StandardCharsets.UTF_8));
        server.loadPlugin(new File("../classes"));
        server.enablePlugins();
    }

    /** Holds the hotbar slot and right-clicks the air. */
    static void use(CraftPlayer p, int slot) {
        p.selectSlot(slot);
        p.use(Action.RIGHT_CLICK_AIR, Material.AIR);
    }

    static String name(ItemStack item) {
        return item == null ? null : item.getItemMeta().getDisplayName();
    }

    static String title(CraftPlayer p) {
        return p.getOpenInventory().getTitle();
    }

    static ItemStack menu(CraftPlayer p, int slot) {
        return p.getOpenInventory().getTopInventory().getItem(slot);
    }

    static void assertClosed(CraftPlayer p) {
        assertEquals(InventoryType.CRAFTING, p.getOpenInventory().getType());
    }

    static boolean told(CraftPlayer p, String text) {
        return p.messages.contains(PREFIX + text);
    }

    /** Opens the profile (head in slot 8), lets it fill, and clicks one of its entries. */
    void profileClick(CraftPlayer p, int slot) {
        use(p, 8);
        server.tick(20);
        p.clickSlot(slot);
    }
}
