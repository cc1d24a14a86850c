// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.ClientPacketListener, written for this mod; not the game.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;

/** The client's link to its integrated server. */
public class ClientPacketListener {
	private final Minecraft minecraft;
	private final Connection connection = new Connection(PacketFlow.CLIENTBOUND);

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public Connection getConnection() {
		return connection;
	}

	/** The player list entry the server would have sent: the player's current game mode. */
	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		ServerPlayer player = getServerPlayer(id);
		return player == null ? null : new PlayerInfo(player.gameMode.getGameModeForPlayer());
	}

	/** The integrated server's player with this id, the other end of this link for the client's own player. */
	@Nullable
	public ServerPlayer getServerPlayer(UUID id) {
		if (minecraft.singleplayerServer == null)
			return null;
		return minecraft.singleplayerServer.getPlayers().stream().filter(player -> player.getUUID().equals(id)).findFirst().orElse(null);
	}
}
