/*
 * Declares a beneficial effect with a fixed color and no custom behavior.
 */
package net.mcreator.liminaldiscs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SilenceMobEffect extends MobEffect {
	public SilenceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16751002);
	}
}
