// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.texture.TextureAtlasSprite, written for this mod; not the game.
package net.minecraft.client.renderer.texture;

/** A sprite of an atlas; the stand-in holds no pixels. */
public class TextureAtlasSprite {
}
