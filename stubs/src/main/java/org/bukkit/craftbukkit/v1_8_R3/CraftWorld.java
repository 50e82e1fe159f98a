// Stand-in for the Minecraft server (Spigot 1.8.8 internals): worlds, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Difficulty;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftRabbit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftTNTPrimed;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;

/**
 * A world: blocks (a map from positions to materials; every other position is AIR), the
 * entities in it (players included), its difficulty and spawn.
 */
public class CraftWorld implements org.bukkit.World {

    /** How far (in blocks) a world effect is seen. */
    private static final double EFFECT_RANGE = 64;

    private final CraftServer server;
    private final String name;
    private final WorldServer handle;
    private final Location spawn;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
    private final List<CraftEntity> entities = new ArrayList<CraftEntity>();

    public CraftWorld(CraftServer server, String name, double spawnX, double spawnY, double spawnZ) {
        this.server = server;
        this.name = name;
        this.handle = new WorldServer();
        this.spawn = new Location(this, spawnX, spawnY, spawnZ);
    }

    public WorldServer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    public Block getBlockAt(int x, int y, int z) {
        return new CraftBlock(this, x, y, z);
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Material getTypeAt(int x, int y, int z) {
        Material type = blocks.get(key(x, y, z));
        return type == null ? Material.AIR : type;
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        if (type == Material.AIR) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), type);
        }
    }

    private static List<Integer> key(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        if (type == EntityType.RABBIT) {
            return spawn(location, Rabbit.class);
        }
        // Any type other than RABBIT gives a firework in this stub, unlike Bukkit, which spawns an
        // entity of the requested type.
        return spawn(location, Firework.class);
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException {
        Location at = location.clone();
        at.setWorld(this);
        CraftEntity entity;
        if (Rabbit.class.isAssignableFrom(clazz)) {
            entity = new CraftRabbit(at);
        } else if (Firework.class.isAssignableFrom(clazz)) {
            entity = new CraftFirework(at);
        } else if (TNTPrimed.class.isAssignableFrom(clazz)) {
            entity = new CraftTNTPrimed(at);
        } else {
            // Only rabbits, fireworks and primed TNT can be spawned in this stub; Bukkit spawns
            // most other entity classes too.
            throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
        }
        addEntity(entity);
        return clazz.cast(entity);
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        Location at = location.clone();
        at.setWorld(this);
        // The item argument is ignored and the drop lands exactly at the given location in this
        // stub, whereas Bukkit drops that stack with a small random offset.
        CraftItem entity = new CraftItem(at);
        addEntity(entity);
        return entity;
    }

    /** Every entity in this world: the players in it first, then the others in spawn order. */
    @Override
    public List<Entity> getEntities() {
        List<Entity> list = new ArrayList<Entity>();
        for (CraftPlayer player : server.getOnlineCraftPlayers()) {
            if (player.getWorld() == this) {
                list.add(player);
            }
        }
        list.addAll(entities);
        return list;
    }

    /** Shows the effect to every player of this world within {@link #EFFECT_RANGE} blocks. */
    @Override
    public void playEffect(Location location, Effect effect, int data) {
        for (CraftPlayer player : server.getOnlineCraftPlayers()) {
            if (player.getWorld() == this && player.getLocation().distance(location) <= EFFECT_RANGE) {
                player.playEffect(location, effect, data);
            }
        }
    }

    public void addEntity(CraftEntity entity) {
        entities.add(entity);
    }

    public void removeEntity(CraftEntity entity) {
        entities.remove(entity);
    }

    /** One tick of every non-player entity. */
    public void tick() {
        for (CraftEntity entity : new ArrayList<CraftEntity>(entities)) {
            if (!entity.isDead()) {
                entity.tick();
            }
        }
    }
}
