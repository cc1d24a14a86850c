// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayerGameMode, written for this mod; not the game.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public boolean changeGameModeForPlayer(GameType gameModeForPlayer) {
		if (gameModeForPlayer == this.gameModeForPlayer)
			return false;
		this.gameModeForPlayer = gameModeForPlayer;
		gameModeForPlayer.updatePlayerAbilities(this.player.getAbilities());
		return true;
	}

	public GameType getGameModeForPlayer() {
		return this.gameModeForPlayer;
	}
}
