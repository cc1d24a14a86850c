// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.chunk.ChunkAccess, written for this mod; not the game.
package net.minecraft.world.level.chunk;

public class ChunkAccess {
}
