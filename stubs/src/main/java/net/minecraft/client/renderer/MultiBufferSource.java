// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.MultiBufferSource, written for this mod; not the game.
package net.minecraft.client.renderer;

/** The stand-in draws nothing, so it has no buffers to hand out. */
public interface MultiBufferSource {
}
