// Stand-in for the server API type org.bukkit.World, written from this project's calls.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only a few of the many methods of Bukkit's World interface.
 */
public interface World {

    String getName();

    Difficulty getDifficulty();

    void setDifficulty(Difficulty difficulty);

    Location getSpawnLocation();

    Block getBlockAt(Location location);

    Entity spawnEntity(Location location, EntityType type);

    <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException;

    Item dropItemNaturally(Location location, ItemStack item);

    List<Entity> getEntities();

    void playEffect(Location location, Effect effect, int data);
}
