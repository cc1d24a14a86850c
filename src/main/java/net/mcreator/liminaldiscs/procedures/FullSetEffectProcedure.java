/*
 * Runs on the death of every living entity. For a player wearing all four liminium armor pieces,
 * it saves into the synced player variables the dimension id and the x, y and z where the death
 * happened, and it sets the reality_frag_effect flag. The event is not cancelled, so the death
 * proceeds.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class FullSetEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The coordinates are taken from the dying entity's position at the moment the event
			// fires.
			execute(event, event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean revived = false;
		// Comparing the registry key string matches only the player type itself, and each slot
		// must hold the exact liminium item, so a single missing piece means nothing is stored.
		if ((BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).equals("minecraft:player") && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getItem() == LiminalDiscsModItems.LIMINIUM_BOOTS.get()
				&& (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.LIMINIUM_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.LIMINIUM_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.LIMINIUM_HELMET.get()) {
			{
				LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
				// cuts the dimension id out of the resource key's string form
				_vars.dimension = ("" + entity.level().dimension()).substring(("" + entity.level().dimension()).indexOf("/", 0) + 2, ("" + entity.level().dimension()).length() - 1);
				_vars.x_tp_player = x;
				_vars.y_tp_player = y;
				_vars.z_tp_player = z;
				// The flag is set in the same block as the position, so one markSyncDirty call
				// covers all five values.
				_vars.reality_frag_effect = true;
				_vars.markSyncDirty();
			}
		}
	}
}
