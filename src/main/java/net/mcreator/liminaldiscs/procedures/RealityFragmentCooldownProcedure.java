/*
 * Runs on player respawn, or when execute(Entity) is called directly. It first resets the
 * step-height attribute to its 0.6 base unless the feet slot holds liminium boots. Then, if
 * reality_frag_effect is set, it applies DIMENSIONAL_WARP and clears the flag, so the effect is
 * given once per setting.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RealityFragmentCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The reset is skipped while liminium boots are worn and when the entity has no
		// step-height attribute.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY.copy()).getItem() != LiminalDiscsModItems.LIMINIUM_BOOTS.get() && entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			(_livingEntity2.getAttribute(Attributes.STEP_HEIGHT)).setBaseValue(0.6);
		if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).reality_frag_effect) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(LiminalDiscsModMobEffects.DIMENSIONAL_WARP, 600, 0, true, true));
			// The flag is cleared even on the client, where no effect was added.
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).reality_frag_effect = false;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
