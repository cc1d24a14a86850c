/*
 * On the client only, tells the game how to build each of the mod's two particle types. The game
 * calls this during its particle provider event.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.client.particle.GlitchedparticleParticle;
import net.mcreator.liminaldiscs.client.particle.LiminalConversionParticleParticle;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LiminalDiscsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprite set loaded for this particle type. The
		// type must already be registered, or get() fails.
		event.registerSpriteSet(LiminalDiscsModParticleTypes.LIMINAL_CONVERSION_PARTICLE.get(), LiminalConversionParticleParticle::provider);
		event.registerSpriteSet(LiminalDiscsModParticleTypes.GLITCHEDPARTICLE.get(), GlitchedparticleParticle::provider);
	}
}
