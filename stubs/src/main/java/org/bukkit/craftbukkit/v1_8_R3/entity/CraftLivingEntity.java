// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A living entity: health, max health and potion effects, which run out tick by tick. */
public abstract class CraftLivingEntity extends CraftEntity implements LivingEntity {

    private final double defaultMaxHealth;
    private double maxHealth;
    private double health;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

    protected CraftLivingEntity(CraftServer server, Location location, UUID uniqueId, double defaultMaxHealth) {
        super(server, location, uniqueId);
        this.defaultMaxHealth = defaultMaxHealth;
        this.maxHealth = defaultMaxHealth;
        this.health = defaultMaxHealth;
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", but was " + health);
        }
        this.health = health;
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public void setMaxHealth(double health) {
        if (health <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        this.maxHealth = health;
        if (this.health > health) {
            this.health = health;
        }
    }

    @Override
    public void resetMaxHealth() {
        setMaxHealth(defaultMaxHealth);
    }

    /** Adds the effect unless one of the same type is active (then returns false). */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        if (effect == null) {
            throw new IllegalArgumentException("Effect cannot be null");
        }
        if (effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    /** The active effects with their remaining durations. */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    @Override
    public void tick() {
        super.tick();
        for (PotionEffect effect : new ArrayList<PotionEffect>(effects.values())) {
            int left = effect.getDuration() - 1;
            if (left <= 0) {
                effects.remove(effect.getType());
            } else {
                effects.put(effect.getType(), new PotionEffect(effect.getType(), left, effect.getAmplifier()));
            }
        }
    }
}
