/*
 * Runs whenever a living entity's equipment changes and sets the base value of the step height
 * attribute from what a player wears on their feet. A player in liminium boots gets a base of 1,
 * and any other player is reset to 0.6. Because the base value is written directly rather than
 * through a modifier, any base value set elsewhere is overwritten on the player's next equipment
 * change.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

@EventBusSubscriber
public class BootsEffectProcedure {
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only a player wearing liminium boots gets step height 1. A player without them is set back
		// to 0.6; other entity types keep their own step height.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.LIMINIUM_BOOTS.get())
				&& (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).equals("minecraft:player")) {
			// The hasAttribute check keeps getAttribute from being called on an entity that has no
			// step height attribute.
			if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
				_livingEntity3.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1);
		} else if (entity instanceof Player _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livingEntity4.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
	}
}
