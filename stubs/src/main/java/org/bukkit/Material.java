// Stand-in for the server API type org.bukkit.Material, written from this project's calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum Material {
    AIR(0),
    STONE(1),
    GRASS(2),
    TNT(46),
    MOB_SPAWNER(52),
    CHEST(54),
    WORKBENCH(58),
    STONE_PLATE(70),
    WOOD_PLATE(72),
    ENCHANTMENT_TABLE(116),
    DRAGON_EGG(122),
    ENDER_CHEST(130),
    COMMAND(137),
    ANVIL(145),
    GOLD_PLATE(147),
    IRON_PLATE(148),
    STAINED_GLASS_PANE(160),
    BARRIER(166),
    APPLE(260),
    GOLD_INGOT(266),
    DIAMOND_SWORD(276),
    STICK(280),
    GOLD_SWORD(283),
    GOLD_PICKAXE(285),
    FEATHER(288),
    LEATHER_BOOTS(301),
    REDSTONE(331),
    PAPER(339),
    SLIME_BALL(341),
    EGG(344),
    COMPASS(345),
    FISHING_ROD(346),
    GLOWSTONE_DUST(348),
    INK_SACK(351),
    SUGAR(353),
    CAKE(354),
    BED(355),
    COOKIE(357),
    ENDER_PEARL(368),
    BLAZE_ROD(369),
    POTION(373),
    BLAZE_POWDER(377),
    MAGMA_CREAM(378),
    MONSTER_EGG(383),
    FIREBALL(385),
    ITEM_FRAME(389),
    SKULL_ITEM(397),
    NETHER_STAR(399),
    FIREWORK(401),
    FIREWORK_CHARGE(402),
    REDSTONE_COMPARATOR(404),
    PRISMARINE_CRYSTALS(410),
    NAME_TAG(421),
    BANNER(425);

    private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

    static {
        for (Material material : values()) {
            BY_ID.put(material.id, material);
        }
    }

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The legacy numeric id. */
    public int getId() {
        return id;
    }

    /** The material with that legacy id, or null. */
    public static Material getMaterial(int id) {
        // Only the listed constants exist here, so another legacy id, such as 3, gives null, while
        // Bukkit maps 3 to DIRT.
        return BY_ID.get(id);
    }
}
