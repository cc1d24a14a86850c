/*
 * A translucent client particle that takes a random sprite from its set and the spawn velocity,
 * and lives 7 ticks without gravity.
 */
package net.mcreator.liminaldiscs.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GlitchedparticleParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// Returns the factory that builds one particle per spawn request.
		return (type, level, x, y, z, vx, vy, vz) -> new GlitchedparticleParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected GlitchedparticleParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		this.setSize(0.2f, 0.2f);
		this.lifetime = 7;
		this.gravity = 0f;
		// Physics on means the particle stops against blocks as it drifts.
		this.hasPhysics = true;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Each particle picks one sprite at random from the set.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
