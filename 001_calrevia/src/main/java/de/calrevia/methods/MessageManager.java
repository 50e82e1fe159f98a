/*
 * Sends action-bar text and timed titles by building 1.8 chat and title packets and writing them
 * straight to the player's connection. Both public methods go through connection(), which casts
 * the player to CraftPlayer. They also go through text(), which wraps the string in a JSON text
 * component.
 */
package de.calrevia.methods;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Action bar and timed titles, which the 1.8 API lacks, sent as packets through the player's
 * connection.
 */
public class MessageManager {

	public void sendActionBar(Player p, String message) {
		// Position byte 2 puts the chat packet in the action bar instead of the chat window.
		connection(p).sendPacket(new PacketPlayOutChat(text(message), (byte) 2));
	}

	/**
	 * Times are in ticks.
	 */
	public void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		PlayerConnection connection = connection(p);
		// The times packet goes first so the title and subtitle sent after it use these fade and
		// stay times.
		connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, text(title)));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, text(subtitle)));
	}

	private PlayerConnection connection(Player p) {
		return ((CraftPlayer) p).getHandle().playerConnection;
	}

	private IChatBaseComponent text(String message) {
		return IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\"}");
	}
}
