/*
 * Keeps dropped trapped jukebox items alive through fire and explosions. Fire damage is blocked
 * through the invulnerability check, and explosions are handled by removing the item entities from
 * the blast's affected list.
 */
package net.mcreator.liminaldiscs.handler;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityInvulnerabilityCheckEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

@EventBusSubscriber
public class ExplosionImmuneItemHandler {

    private static final ResourceLocation TRAPPED_JUKEBOX_ID =
            ResourceLocation.fromNamespaceAndPath("liminal_discs", "trapped_jukebox");

    /**
     * Compares the dropped stack's registry key against the fixed trapped_jukebox id.
     */
    private static boolean isTargetItem(ItemEntity itemEntity) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(itemEntity.getItem().getItem());
        return TRAPPED_JUKEBOX_ID.equals(id);
    }

    @SubscribeEvent
    public static void onInvulnerabilityCheck(EntityInvulnerabilityCheckEvent event) {
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;
        if (!isTargetItem(itemEntity)) return;

        // Only damage sources tagged as fire are blocked; other damage such as cactus still
        // destroys the item.
        if (event.getSource().is(DamageTypeTags.IS_FIRE)) {
            event.setInvulnerable(true);
        }
    }

    @SubscribeEvent
    public static void onDetonate(ExplosionEvent.Detonate event) {
        // Entities removed from this list take no explosion damage or knockback; other entities in
        // the blast are unaffected.
        event.getAffectedEntities().removeIf(e ->
                e instanceof ItemEntity itemEntity && isTargetItem(itemEntity));
    }
}
