/*
 * Runs the lobby code through the test server that LobbyTest provides. Each test writes whatever
 * config it needs, calls start(), joins players and then checks titles, menu items, chat lines,
 * positions, entities, potion effects or velocity. The cases are the teleporter menu, the spawned
 * rabbit and its reward menu, the ping MOTD and pressure plates. server.tick(n) moves time
 * forward, so the checks placed between ticks fix when delayed effects start and stop.
 */
package de.calrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Rabbit;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Teleporter (11), rabbit and daily reward (12), MOTD (19), jump pads (20). */
class WorldTest extends LobbyTest {

    @Test
    void teleporterRunsTheModeCommandsAndTheSpawnWarp() throws Exception {
        // Only the Spawn and Modus2 warps are defined here. Slot 11 at the end leads to the absent
        // Modus1 and so gets the "existiert nicht" message.
        write(CONFIG, warp("Spawn", 10.5, 70, -3.5) + warp("Modus2", 100.5, 65, 40.5));
        start();
        CraftPlayer steve = server.join("Steve");
        use(steve, 0);
        assertEquals("§8▸ §b§lT§8eleporter", title(steve));
        // The mode item in slot 4 is read only after 10 ticks. The spawn click at slot 13 below
        // comes without a wait.
        server.tick(10);
        assertEquals("§7» §8● §aModus2 §8● §7«", name(menu(steve, 4)));
        steve.clickSlot(4);
        // Clicking slot 4 moves Steve to the Modus2 warp (x 100.5) and closes the menu.
        assertEquals(100.5, steve.getLocation().getX());
        assertClosed(steve);

        use(steve, 0);
        steve.clickSlot(13);
        assertEquals(10.5, steve.getLocation().getX());

        use(steve, 0);
        server.tick(10);
        steve.clickSlot(11);
        assertTrue(told(steve, "§7Der §bWarp §cModus1 §7existiert nicht!"));
    }

    @Test
    void rabbitStaysInPlaceAndGivesTheDailyReward() throws Exception {
        start();
        CraftPlayer bob = server.join("Bob");
        bob.chat("/spawnrabbit");
        // Bob joined without System.SpawnRabbit, so his command spawns nothing.
        assertTrue(rabbits(bob).isEmpty());

        CraftPlayer steve = server.join("Steve", "System.SpawnRabbit");
        steve.teleport(new Location(steve.getWorld(), 5, 64, 5));
        steve.chat("/spawnrabbit");
        assertTrue(told(steve, "§7Du hast die §aLobby §8● §aRabbit §7erschaffen!"));
        Rabbit rabbit = (Rabbit) rabbits(steve).get(0);
        assertEquals("§aLobby §8● §aRabbit", rabbit.getCustomName());
        // The rabbit is moved from x 5 to 9, and two ticks later it must be back at x 5, where it
        // was spawned.
        rabbit.teleport(new Location(steve.getWorld(), 9, 64, 9));
        server.tick(2);
        assertEquals(5, rabbit.getLocation().getX());

        // This paper is dropped before the reward; the final check expects it to be the only item
        // left.
        Item lost = steve.getWorld().dropItemNaturally(steve.getLocation(), new ItemStack(Material.PAPER));
        steve.rightClick(rabbit);
        assertEquals("§8▸ §aLobby §8● §aRabbit", title(steve));
        server.tick(5);
        steve.clickSlot(2);
        assertClosed(steve);
        // Timeline after clicking slot 2: at +10 ticks the reward line and blindness; at +25 the
        // broadcast to Bob and blindness gone; at +35 four items (the paper plus three); at +50
        // only the paper.
        server.tick(10);
        assertTrue(steve.messages.contains("              §2● §b§kBelohnung §2●"));
        assertTrue(steve.hasPotionEffect(PotionEffectType.BLINDNESS));
        server.tick(15);
        assertTrue(bob.messages.contains(PREFIX + "§9Steve §7hat"));
        assertFalse(steve.hasPotionEffect(PotionEffectType.BLINDNESS));
        server.tick(10);
        assertEquals(4, steve.getWorld().getEntities().stream().filter(e -> e instanceof Item).count());
        server.tick(15);
        assertEquals(List.of(lost), steve.getWorld().getEntities().stream().filter(e -> e instanceof Item).toList(),
                "an item dropped by anyone else stays");
    }

    /**
     * Collects every rabbit in the player's world, not just rabbits nearby.
     */
    private static List<Entity> rabbits(CraftPlayer p) {
        return p.getWorld().getEntities().stream().filter(e -> e instanceof Rabbit).collect(Collectors.toList());
    }

    @Test
    void motdComesFromTheConfig() throws Exception {
        // The '&' colour codes in the config come back as '§' codes in the ping text.
        write(CONFIG, "Server:\n  Einstellungen:\n    Motd: '&cWartung &8● &7bald'\n");
        start();
        assertEquals("§cWartung §8● §7bald", server.ping());
    }

    @Test
    void pressurePlatesLaunchThePlayer() throws Exception {
        start();
        CraftPlayer steve = server.join("Steve");
        // Yaw 0 and pitch 0 face +z, so the expected launch is 2.0 along z and 1.0 up, with no x
        // part.
        steve.teleport(new Location(steve.getWorld(), 0, 64, 0, 0, 0));
        // A physical step on a block that is not a plate must leave the velocity at zero.
        steve.use(Action.PHYSICAL, Material.STONE);
        assertEquals(new Vector(), steve.getVelocity());
        steve.use(Action.PHYSICAL, Material.WOOD_PLATE);
        Vector v = steve.getVelocity();
        assertEquals(1.0, v.getY(), 1e-9);
        assertEquals(2.0, v.getZ(), 1e-9);
        assertTrue(steve.sounds.contains("ENDERDRAGON_WINGS"));
    }
}
