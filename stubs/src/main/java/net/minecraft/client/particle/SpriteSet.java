// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.SpriteSet, written for this mod; not the game.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite get(RandomSource random);
}
