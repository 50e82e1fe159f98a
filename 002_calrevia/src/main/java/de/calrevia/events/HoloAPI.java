package de.calrevia.events;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * A hologram: each line is the visible name of an invisible armor stand without gravity. The
 * stands are only sent to the player who should see them, so nothing is added to the world.
 */
public class HoloAPI {

	/**
	 * Vertical gap between two lines; the first line is at the location, the next ones below it.
	 */
	private static final double LINE_DISTANCE = 0.25;

	private Location loc;
	private List<String> lines;

	public HoloAPI(Location loc, List<String> lines) {
		this.loc = loc;
		this.lines = lines;
	}

	public void display(Player p) {
		double y = loc.getY();
		for (String line : lines) {
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) loc.getWorld()).getHandle());
			stand.setLocation(loc.getX(), y, loc.getZ(), 0, 0);
			stand.setCustomName(line);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
			y -= LINE_DISTANCE;
		}
	}
}
