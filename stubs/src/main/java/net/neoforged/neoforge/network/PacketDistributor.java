// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.PacketDistributor, written for this mod; not the game.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/** Delivers between the server and the one client of the stand-in, Minecraft.getInstance(). */
public final class PacketDistributor {
	/** Reaches the client whose player has this player's UUID; with no such client the payloads go nowhere. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft minecraft = Minecraft.getInstance();
		Player client = minecraft.player;
		if (client != null && client.getUUID().equals(player.getUUID()))
			send(PacketFlow.CLIENTBOUND, client, minecraft, payload, payloads);
	}

	/** Reaches the server player of the client's player in the client's integrated server. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft minecraft = Minecraft.getInstance();
		send(PacketFlow.SERVERBOUND, minecraft.getConnection().getServerPlayer(minecraft.player.getUUID()), minecraft, payload, payloads);
	}

	private static void send(PacketFlow flow, Player receiver, Minecraft minecraft, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		NetworkRegistry.send(payload, flow, receiver, minecraft.getConnection().getConnection());
		for (CustomPacketPayload other : payloads)
			NetworkRegistry.send(other, flow, receiver, minecraft.getConnection().getConnection());
	}
}
