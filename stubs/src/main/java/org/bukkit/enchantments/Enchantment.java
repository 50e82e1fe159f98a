// Stand-in for the server API type org.bukkit.enchantments.Enchantment, written from this project's calls.
package org.bukkit.enchantments;

public abstract class Enchantment {

    public static final Enchantment LURE = new Simple(62, "LURE", 3);

    private final int id;

    public Enchantment(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Enchantment && ((Enchantment) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Enchantment[" + id + ", " + getName() + "]";
    }

    private static final class Simple extends Enchantment {
        private final String name;
        private final int maxLevel;

        Simple(int id, String name, int maxLevel) {
            super(id);
            this.name = name;
            this.maxLevel = maxLevel;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getMaxLevel() {
            return maxLevel;
        }
    }
}
