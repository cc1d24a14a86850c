// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.ParticleOptions, written for this mod; not the game.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
