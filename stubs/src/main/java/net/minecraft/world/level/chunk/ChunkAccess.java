// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.chunk.ChunkAccess, written for this mod; not the game.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public class ChunkAccess {
	private final ChunkPos chunkPos;

	public ChunkAccess(ChunkPos chunkPos) {
		this.chunkPos = chunkPos;
	}

	public ChunkPos getPos() {
		return this.chunkPos;
	}
}
