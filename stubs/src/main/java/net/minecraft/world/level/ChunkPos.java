// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.ChunkPos, written for this mod; not the game.
package net.minecraft.world.level;

public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}
}
