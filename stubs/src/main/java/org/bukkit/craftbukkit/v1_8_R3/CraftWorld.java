// Stand-in for the Minecraft server (Spigot 1.8.8 internals): worlds, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * entities in it (players included), its difficulty and spawn, and which chunks are loaded.
 */
public class CraftWorld implements org.bukkit.World {

    /** How far (in blocks) a world effect is seen. */
    public static final double EFFECT_RANGE = 64;

    private final CraftServer server;
    private final String name;
    private final WorldServer handle;
    private final Location spawn;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
    private final List<CraftEntity> entities = new ArrayList<CraftEntity>();
    private final Set<List<Integer>> loadedChunks = new HashSet<List<Integer>>();

    public CraftWorld(CraftServer server, String name, double spawnX, double spawnY, double spawnZ) {
        this.server = server;
        this.name = name;
        this.handle = new WorldServer(this);
        this.spawn = new Location(this, spawnX, spawnY, spawnZ);
        loadChunkAt(spawn);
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
        if (difficulty == null) {
            throw new IllegalArgumentException("Difficulty cannot be null");
        }
        this.difficulty = difficulty;
    }

    @Override
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    @Override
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
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        loadChunk(x >> 4, z >> 4);
        if (type == Material.AIR) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), type);
        }
    }

    private static List<Integer> key(int x, int y, int z) {
        List<Integer> key = new ArrayList<Integer>(3);
        key.add(x);
        key.add(y);
        key.add(z);
        return key;
    }

    public CraftChunk getChunkAt(int chunkX, int chunkZ) {
        return new CraftChunk(this, chunkX, chunkZ);
    }

    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        return loadedChunks.contains(chunkKey(chunkX, chunkZ));
    }

    public void loadChunk(int chunkX, int chunkZ) {
        loadedChunks.add(chunkKey(chunkX, chunkZ));
    }

    /** Loads the chunk a location is in (as an entity or player there does). */
    public void loadChunkAt(Location location) {
        loadChunk(location.getBlockX() >> 4, location.getBlockZ() >> 4);
    }

    private static List<Integer> chunkKey(int chunkX, int chunkZ) {
        List<Integer> key = new ArrayList<Integer>(2);
        key.add(chunkX);
        key.add(chunkZ);
        return key;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        if (type == null) {
            throw new IllegalArgumentException("Entity type cannot be null");
        }
        switch (type) {
            case RABBIT:
                return spawn(location, Rabbit.class);
            case FIREWORK:
                return spawn(location, Firework.class);
            default:
                throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        }
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException {
        if (location == null || clazz == null) {
            throw new IllegalArgumentException("Location or entity class cannot be null");
        }
        Location at = location.clone();
        at.setWorld(this);
        CraftEntity entity;
        if (Rabbit.class.isAssignableFrom(clazz)) {
            entity = new CraftRabbit(server, at);
        } else if (Firework.class.isAssignableFrom(clazz)) {
            entity = new CraftFirework(server, at);
        } else if (TNTPrimed.class.isAssignableFrom(clazz)) {
            entity = new CraftTNTPrimed(server, at);
        } else {
            throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
        }
        addEntity(entity);
        return clazz.cast(entity);
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        if (location == null || item == null) {
            throw new IllegalArgumentException("Location or item cannot be null");
        }
        Location at = location.clone();
        at.setWorld(this);
        CraftItem entity = new CraftItem(server, at, item);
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
        if (location == null || effect == null) {
            throw new IllegalArgumentException("Location or effect cannot be null");
        }
        for (CraftPlayer player : server.getOnlineCraftPlayers()) {
            if (player.getWorld() == this && player.getLocation().distance(location) <= EFFECT_RANGE) {
                player.playEffect(location, effect, data);
            }
        }
    }

    public void addEntity(CraftEntity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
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

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }
}
