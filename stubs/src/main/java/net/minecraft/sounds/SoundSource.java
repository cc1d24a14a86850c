// Stand-in for Minecraft 1.21.1 net.minecraft.sounds.SoundSource, written for this mod; not the game.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, NEUTRAL, PLAYERS
}
