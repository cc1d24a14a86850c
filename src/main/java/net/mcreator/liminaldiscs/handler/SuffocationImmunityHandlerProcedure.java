/*
 * Cancels suffocation (in-wall) damage for players wearing the liminium helmet in the head slot,
 * checking the damage type first and then the wearer.
 */
package net.mcreator.liminaldiscs.handler;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "liminal_discs")
public class SuffocationImmunityHandlerProcedure {

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (!event.getSource().is(DamageTypes.IN_WALL))
            return;

        // Non-player entities wearing the helmet are still damaged.
        if (!(event.getEntity() instanceof Player player))
            return;

        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        ResourceLocation helmetId = BuiltInRegistries.ITEM.getKey(helmet.getItem());

        // Cancelling the incoming-damage event means no health is lost and no hurt effects follow
        // for that hit.
        if (helmetId != null && helmetId.toString().equals("liminal_discs:liminium_helmet")) {
            event.setCanceled(true);
        }
    }
}
