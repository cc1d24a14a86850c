// Stand-in for Minecraft 1.21.1 net.minecraft.client.player.LocalPlayer, written for this mod; not the game.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/** The client's own player, the client-side copy of the server player with the same profile. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0.0F, profile);
	}

	/** Closes the server player's menu too, as the close packet would, and the screen. */
	@Override
	public void closeContainer() {
		ServerPlayer serverPlayer = Minecraft.getInstance().getConnection().getServerPlayer(getUUID());
		if (serverPlayer != null)
			serverPlayer.closeContainer();
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
