// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.PacketFlow, written for this mod; not the game.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
