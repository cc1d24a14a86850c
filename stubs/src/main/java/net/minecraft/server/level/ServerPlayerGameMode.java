// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayerGameMode, written for this mod; not the game.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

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

	/** An item used in the air: the hand takes the stack the item returns, and an emptied stack leaves the hand empty. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (this.gameModeForPlayer == GameType.SPECTATOR || player.getCooldowns().isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
		ItemStack returned = result.getObject();
		if (returned != stack)
			player.setItemInHand(hand, returned);
		if (returned.isEmpty())
			player.setItemInHand(hand, ItemStack.EMPTY);
		return result.getResult();
	}
}
