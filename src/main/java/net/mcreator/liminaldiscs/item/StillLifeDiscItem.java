/*
 * Defines a single-stacking, epic-rarity music disc bound to the liminal_discs:still_life jukebox
 * song, whose sound and length come from that registry entry.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StillLifeDiscItem extends Item {
	public StillLifeDiscItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("liminal_discs", "still_life"))));
	}
}
