// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleEngine, written for this mod; not the game.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** Keeps the providers and their sprite sets; the sprites come from rebind, as a resource reload would give them. */
public class ParticleEngine {
	/**
	 * Public here and keyed by the type itself, whereas the game keeps its providers in a private
	 * map keyed by the type's numeric registry id.
	 */
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final Map<ResourceLocation, MutableSpriteSet> spriteSets = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		MutableSpriteSet spriteSet = new MutableSpriteSet();
		spriteSets.put(BuiltInRegistries.PARTICLE_TYPE.getKey(type), spriteSet);
		providers.put(type, registration.create(spriteSet));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	public static class MutableSpriteSet implements SpriteSet {
		private List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return sprites.get(random.nextInt(sprites.size()));
		}

		public void rebind(List<TextureAtlasSprite> sprites) {
			this.sprites = List.copyOf(sprites);
		}
	}
}
