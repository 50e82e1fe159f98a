// Stand-in for the server API type org.bukkit.potion.PotionEffectType, written from this project's calls.
package org.bukkit.potion;

/** A kind of potion effect; the constants are the only instances. */
public final class PotionEffectType {

    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
    public static final PotionEffectType HEALTH_BOOST = new PotionEffectType("HEALTH_BOOST");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
