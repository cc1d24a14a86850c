/*
 * Declares the mod's two simple particle types in a deferred register. They exist only once
 * REGISTRY is attached to the mod event bus.
 */
package net.mcreator.liminaldiscs.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "liminal_discs");
	/**
	 * The false argument means this particle does not override the client's particle-count limit
	 * setting.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIMINAL_CONVERSION_PARTICLE = REGISTRY.register("liminal_conversion_particle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GLITCHEDPARTICLE = REGISTRY.register("glitchedparticle", () -> new SimpleParticleType(false));
}
