// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.texture.OverlayTexture, written for this mod; not the game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 10 << 16;
}
