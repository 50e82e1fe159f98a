// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** A chat line: type 0 chat, 1 system message, 2 the action bar above the hotbar. */
public class PacketPlayOutChat implements Packet {

    private final IChatBaseComponent component;
    private final byte type;

    public PacketPlayOutChat(IChatBaseComponent component, byte type) {
        this.component = component;
        this.type = type;
    }

    public IChatBaseComponent getComponent() {
        return component;
    }

    public byte getType() {
        return type;
    }
}
