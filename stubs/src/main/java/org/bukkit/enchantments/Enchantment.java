// Stand-in for the server API type org.bukkit.enchantments.Enchantment, written from this project's calls.
package org.bukkit.enchantments;

/** An enchantment; the constants are the only instances. */
public final class Enchantment {

    public static final Enchantment LURE = new Enchantment();

    private Enchantment() {
    }
}
