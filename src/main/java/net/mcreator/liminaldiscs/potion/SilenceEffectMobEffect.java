/*
 * Defines a beneficial mob effect that asks for its per-tick effect hook on every tick, whatever
 * the duration or amplifier.
 */
package net.mcreator.liminaldiscs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SilenceEffectMobEffect extends MobEffect {
	public SilenceEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16563888);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}
}
