// Stand-in for the server API type org.bukkit.entity.HumanEntity, written from this project's calls
// (with the members of LivingEntity and Damageable that the project calls on players).
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface HumanEntity extends Entity, InventoryHolder {

    PlayerInventory getInventory();

    /** Opens the inventory as the top of a new view (closing the current one first). */
    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    /** The held stack; an empty slot gives an AIR stack. */
    ItemStack getItemInHand();

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    void setHealth(double health);

    void setMaxHealth(double health);

    void resetMaxHealth();

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    boolean hasPotionEffect(PotionEffectType type);
}
