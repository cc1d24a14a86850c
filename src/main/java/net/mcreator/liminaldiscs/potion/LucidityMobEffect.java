/*
 * A beneficial mob effect that runs LucidityEffectProcedureProcedure on each tick it is active,
 * then returns what the base tick returns.
 */
package net.mcreator.liminaldiscs.potion;

import net.mcreator.liminaldiscs.procedures.LucidityEffectProcedureProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class LucidityMobEffect extends MobEffect {
	public LucidityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710785);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		LucidityEffectProcedureProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
