// Stand-in for the server API type org.bukkit.block.Block, written from this project's calls.
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {

    Material getType();

    void setType(Material type);

    World getWorld();

    Location getLocation();

    Chunk getChunk();
}
