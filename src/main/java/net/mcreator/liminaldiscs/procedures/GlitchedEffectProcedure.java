/*
 * Sets the base value of movement speed, jump strength and attack speed on a living entity to
 * zero, skipping any attribute it lacks. Nothing here records the old values, so
 * GlitchedEffectStartProcedure has to save them first for GlitchedEffectEndProcedure to restore
 * them.
 */
package net.mcreator.liminaldiscs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GlitchedEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt5.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
		if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
			_livEnt9.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0);
		if (entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_livEnt13.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(0);
	}
}
