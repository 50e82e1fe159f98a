// Stand-in for the server API type org.bukkit.potion.PotionEffectType, written from this project's calls.
package org.bukkit.potion;

public abstract class PotionEffectType {

    public static final PotionEffectType SPEED = new Simple(1, "SPEED");
    public static final PotionEffectType JUMP = new Simple(8, "JUMP");
    public static final PotionEffectType BLINDNESS = new Simple(15, "BLINDNESS");
    public static final PotionEffectType HEALTH_BOOST = new Simple(21, "HEALTH_BOOST");

    private final int id;

    protected PotionEffectType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public abstract String getName();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PotionEffectType && ((PotionEffectType) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "PotionEffectType[" + id + ", " + getName() + "]";
    }

    private static final class Simple extends PotionEffectType {
        private final String name;

        Simple(int id, String name) {
            super(id);
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
