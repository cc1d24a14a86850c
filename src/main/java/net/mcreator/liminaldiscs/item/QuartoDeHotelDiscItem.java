/*
 * Defines a single-stacking, epic-rarity music disc bound to the liminal_discs:quarto_de_hotel
 * jukebox song, whose sound and length come from that registry entry.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class QuartoDeHotelDiscItem extends Item {
	public QuartoDeHotelDiscItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("liminal_discs", "quarto_de_hotel"))));
	}
}
