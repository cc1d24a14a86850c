// Stand-in for Minecraft 1.21.1 net.minecraft.world.InteractionHand, written for this mod; not the game.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND,
	OFF_HAND
}
