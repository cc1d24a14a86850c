/*
 * Defines a music disc item that plays the comfort-chain sound and looks that sound up by its
 * registry id only when asked.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class ComfortChainDiscItem extends RecordItem {

    public ComfortChainDiscItem() {

        // The supplier delays the registry lookup, so the sound need not be registered when the
        // item is built. The comparator output is 0, and 4200 ticks play for 210 seconds at 20
        // ticks per second.
        super(0, () ->
                ForgeRegistries.SOUND_EVENTS.getValue(
                        new ResourceLocation("liminal_discs", "comfort-chain")
                ),
                new Item.Properties()
                        .m_41487_(1)
                        .m_41497_(Rarity.RARE),
                4200
        );
    }
}
