/*
 * Defines a single-stacking, epic-rarity music disc bound to the
 * liminal_discs:camaraderie_at_arms_length jukebox song. The item holds only this key, so every
 * other song property is resolved from the registry entry with that name.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CamaraderieDiscItem extends Item {

	public CamaraderieDiscItem() {
		// Comparator value 0 and length 285 seconds are in data/liminal_discs/jukebox_song/camaraderie_at_arms_length.json.
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("liminal_discs", "camaraderie_at_arms_length"))));
	}
}
