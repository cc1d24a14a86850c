// Stand-in for Minecraft 1.21.1 net.minecraft.network.Connection, written for this mod; not the game.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;

/** Neither opens nor closes a channel: a disconnection does nothing here. */
public class Connection {
	public Connection(PacketFlow receiving) {
	}

	public void disconnect(Component reason) {
	}
}
