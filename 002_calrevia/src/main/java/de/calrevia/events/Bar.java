package de.calrevia.events;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Action bar messages, which the 1.8 API lacks: a chat packet of type 2 sent through the player's
 * connection.
 */
public class Bar implements Listener {

	public static void sendActionBar(Player p, String message) {
		IChatBaseComponent text = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\"}");
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(text, (byte) 2));
	}
}
