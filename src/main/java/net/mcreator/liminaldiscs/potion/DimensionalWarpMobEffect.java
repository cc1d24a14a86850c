/*
 * Declares a beneficial effect with a fixed color and no behavior beyond what MobEffect itself
 * provides.
 */
package net.mcreator.liminaldiscs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DimensionalWarpMobEffect extends MobEffect {
	public DimensionalWarpMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -2502557);
	}
}
