/*
 * Defines a harmful effect that shows its own particle and passes its lifecycle to three
 * procedures: one when it starts, one on every tick while it lasts, and one when it ends. The end
 * is caught through the event bus. The expiry and removal events both feed one handler, which
 * checks that the instance belongs to this effect before running the end procedure.
 */
package net.mcreator.liminaldiscs.potion;

import net.mcreator.liminaldiscs.init.LiminalDiscsModParticleTypes;
import net.mcreator.liminaldiscs.procedures.GlitchedEffectEndProcedure;
import net.mcreator.liminaldiscs.procedures.GlitchedEffectProcedure;
import net.mcreator.liminaldiscs.procedures.GlitchedEffectStartProcedure;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber
public class GlitchedMobEffect extends MobEffect {
	public GlitchedMobEffect() {
		super(MobEffectCategory.HARMFUL, -12411096);
	}

	@Override
	public ParticleOptions createParticleOptions(MobEffectInstance mobeffectinstance) {
		return LiminalDiscsModParticleTypes.GLITCHEDPARTICLE.get();
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		GlitchedEffectStartProcedure.execute(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		GlitchedEffectProcedure.execute(entity);
		// Delegating to super keeps the base return value, which decides whether the effect stays
		// on the entity.
		return super.applyEffectTick(entity, amplifier);
	}

	/**
	 * The effect ends either by running out or by being removed (milk, commands); both restore
	 * the values saved at the start.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		onEffectEnded(event);
	}

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		onEffectEnded(event);
	}

	private static void onEffectEnded(MobEffectEvent event) {
		// These events fire for every effect and may carry no instance, so both checks are needed
		// before the end procedure runs.
		if (event.getEffectInstance() != null && event.getEffectInstance().getEffect().value() instanceof GlitchedMobEffect)
			GlitchedEffectEndProcedure.execute(event.getEntity());
	}
}
