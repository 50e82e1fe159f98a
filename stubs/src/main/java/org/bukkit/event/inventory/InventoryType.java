// Stand-in for the server API type org.bukkit.event.inventory.InventoryType, written from this project's calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27, "Chest"),
    PLAYER(36, "Player"),
    CRAFTING(5, "Crafting"),
    BREWING(4, "Brewing"),
    HOPPER(5, "Item Hopper");

    private final int size;
    private final String title;

    InventoryType(int defaultSize, String defaultTitle) {
        this.size = defaultSize;
        this.title = defaultTitle;
    }

    public int getDefaultSize() {
        return size;
    }

    public String getDefaultTitle() {
        return title;
    }

    public enum SlotType {
        /** A slot of a container or of the main player inventory. */
        CONTAINER,
        /** A hotbar slot of the player inventory. */
        QUICKBAR,
        /** Outside the window. */
        OUTSIDE
    }
}
