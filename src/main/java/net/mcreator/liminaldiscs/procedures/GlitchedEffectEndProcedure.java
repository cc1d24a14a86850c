/*
 * Restores the base values of movement speed, jump strength and attack speed from the doubles
 * saved by GlitchedEffectStartProcedure. These are stored under "movementSpeed", "jumpStrength"
 * and "attackSpeed" in the entity's persistent data. Attributes the entity lacks are skipped. If
 * the start step never ran, the missing keys read as 0 and the attributes stay at zero.
 */
package net.mcreator.liminaldiscs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GlitchedEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt5.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(entity.getPersistentData().getDouble("movementSpeed"));
		if (entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
			_livEnt10.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(entity.getPersistentData().getDouble("jumpStrength"));
		if (entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_livEnt14.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(entity.getPersistentData().getDouble("attackSpeed"));
	}
}
