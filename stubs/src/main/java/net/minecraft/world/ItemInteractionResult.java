// Stand-in for Minecraft 1.21.1 net.minecraft.world.ItemInteractionResult, written for this mod; not the game.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS,
	CONSUME,
	PASS_TO_DEFAULT_BLOCK_INTERACTION;

	public static ItemInteractionResult sidedSuccess(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
