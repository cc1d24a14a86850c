/*
 * Runs after each player tick and ties the boosted farmer effect to a per-player timer kept in the
 * synced player variables. While the active flag is set, holding the liminium hoe in the main hand
 * reapplies the effect with the remaining duration, and holding anything else removes it. The
 * stored duration drops by one on each of these ticks, whatever the held item. Once the duration
 * is at zero, the flag is cleared and later ticks skip all of this.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BoostedFarmerEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).boosted_farmer_active) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.LIMINIUM_HOE.get())) {
				// Effects are only added on the server. Passing the remaining timer as the
				// duration keeps the effect's time equal to the stored countdown; it uses
				// amplifier 0, is not ambient and shows particles.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(LiminalDiscsModMobEffects.BOOSTED_FARMER, (int) (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).boosted_farmer_duration, 0, false, true));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != LiminalDiscsModItems.LIMINIUM_HOE.get() && entity instanceof LivingEntity _entity) {
				_entity.removeEffect(LiminalDiscsModMobEffects.BOOSTED_FARMER);
			}
			if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).boosted_farmer_duration > 0) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					// For example, a stored 200 becomes 199 here, and markSyncDirty flags the
					// change so it is sent to the client.
					_vars.boosted_farmer_duration = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).boosted_farmer_duration - 1;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).boosted_farmer_duration <= 0) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.boosted_farmer_active = false;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
