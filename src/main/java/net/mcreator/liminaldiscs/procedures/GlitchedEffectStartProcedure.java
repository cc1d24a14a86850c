/*
 * Saves a living entity's base movement speed, jump strength and attack speed into its persistent
 * data, so GlitchedEffectEndProcedure can restore them later. It must run before
 * GlitchedEffectProcedure zeroes them, or the saved values will be the zeros.
 */
package net.mcreator.liminaldiscs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GlitchedEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// A missing attribute or a non-living entity stores 0. The end step never applies that
			// value, because it skips absent attributes.
			entity.getPersistentData().putDouble("movementSpeed",
					(entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt6.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0);
		}
		{
			entity.getPersistentData().putDouble("jumpStrength",
					(entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) ? _livEnt12.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0);
		}
		{
			entity.getPersistentData().putDouble("attackSpeed",
					(entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)) ? _livEnt18.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0);
		}
	}
}
