// Stand-in for the server API type org.bukkit.event.inventory.InventoryType, written from this project's calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27),
    WORKBENCH(10),
    CRAFTING(5),
    BREWING(4),
    HOPPER(5);

    private final int size;

    InventoryType(int defaultSize) {
        this.size = defaultSize;
    }

    public int getDefaultSize() {
        return size;
    }

    public enum SlotType {
        /** A slot inside the window. */
        CONTAINER,
        /** Outside the window. */
        OUTSIDE
    }
}
