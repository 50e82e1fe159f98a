// Stand-in for the server API type org.bukkit.entity.LivingEntity, written from this project's calls.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Damageable {

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    boolean hasPotionEffect(PotionEffectType type);
}
