// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.TextureSheetParticle, written for this mod; not the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void pickSprite(SpriteSet sprite) {
		setSprite(sprite.get(level.random));
	}

	/** The stand-in's way for tests to read the sprite picked. */
	public TextureAtlasSprite getSprite() {
		return sprite;
	}
}
