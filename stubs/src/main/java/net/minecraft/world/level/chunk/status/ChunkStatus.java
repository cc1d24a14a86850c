// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.chunk.status.ChunkStatus, written for this mod; not the game.
package net.minecraft.world.level.chunk.status;

public class ChunkStatus {
	public static final ChunkStatus FULL = new ChunkStatus();
}
