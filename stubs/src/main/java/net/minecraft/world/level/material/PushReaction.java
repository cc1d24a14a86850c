// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.material.PushReaction, written for this mod; not the game.
package net.minecraft.world.level.material;

public enum PushReaction {
	BLOCK
}
