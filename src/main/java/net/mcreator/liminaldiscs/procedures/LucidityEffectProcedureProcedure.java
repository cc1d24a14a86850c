/*
 * Marks the entity's player variables for syncing and then removes every status effect whose
 * category is HARMFUL. Beneficial and neutral effects are left in place.
 */
package net.mcreator.liminaldiscs.procedures;

import java.util.ArrayList;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LucidityEffectProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).forgotten_memories_disc = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).forgotten_memories_disc;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		if (entity instanceof LivingEntity _livingEntity) {
			// Looping over a copy of the active effects lets removeEffect change the live
			// collection without disturbing the iteration.
			for (MobEffectInstance effectInstance : new ArrayList<>(_livingEntity.getActiveEffects())) {
				if (effectInstance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL) {
					_livingEntity.removeEffect(effectInstance.getEffect());
				}
			}
		}
	}
}
