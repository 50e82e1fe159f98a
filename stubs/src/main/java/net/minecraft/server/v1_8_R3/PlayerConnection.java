// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** The network connection of one player. Sent packets reach the player's record at once. */
public class PlayerConnection {

    private final EntityPlayer player;

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        player.getBukkitEntity().receivePacket(packet);
    }
}
