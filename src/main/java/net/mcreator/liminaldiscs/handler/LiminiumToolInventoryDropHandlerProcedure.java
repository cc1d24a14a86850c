/*
 * Sends a block's drops straight into the breaking player's inventory when the tool is the
 * liminium pickaxe or shovel. Whatever does not fit is spawned as a new item entity at the
 * player's position, and the event's drop list is then emptied.
 */
package net.mcreator.liminaldiscs.handler;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "liminal_discs")
public class LiminiumToolInventoryDropHandlerProcedure {

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        // Non-player breakers such as explosions or mobs keep normal drops.
        if (!(event.getBreaker() instanceof Player player))
            return;

        ResourceLocation toolId = BuiltInRegistries.ITEM.getKey(event.getTool().getItem());

        if (toolId == null)
            return;

        String id = toolId.toString();

        // Only these two exact item ids qualify; any other tool, even another liminium one, is
        // ignored.
        if (!id.equals("liminal_discs:liminium_pickaxe") && !id.equals("liminal_discs:liminium_shovel"))
            return;

        for (ItemEntity itemEntity : event.getDrops()) {
            ItemStack stack = itemEntity.getItem();
            // Inventory.add moves what fits out of the stack and shrinks it, e.g. 64 cobblestone
            // with room for 40 leaves 24 behind.
            player.getInventory().add(stack);
            if (!stack.isEmpty()) {
            // The leftover stack object itself goes into the new entity at the player's
            // coordinates, not at the broken block.
            ItemEntity feetDrop = new ItemEntity(
                player.level(),
                player.getX(),
                player.getY(),
                player.getZ(),
                stack
            );
            player.level().addFreshEntity(feetDrop);
            }
        }

        // Emptying the list stops the original drop entities from spawning, which would otherwise
        // duplicate the items. The event is not cancelled, so the block still drops its experience.
        event.getDrops().clear();
    }
}
