// Stand-in for Minecraft 1.21.1 net.minecraft.network.Connection, written for this mod; not the game.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;

/** Records a disconnection instead of closing a channel. */
public class Connection {
	private Component disconnectedReason;

	public Connection(PacketFlow receiving) {
	}

	public void disconnect(Component reason) {
		disconnectedReason = reason;
	}

	public Component getDisconnectedReason() {
		return disconnectedReason;
	}
}
