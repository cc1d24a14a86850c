// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.HitResult, written for this mod; not the game.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract HitResult.Type getType();

	public enum Type {
		MISS,
		BLOCK
	}
}
