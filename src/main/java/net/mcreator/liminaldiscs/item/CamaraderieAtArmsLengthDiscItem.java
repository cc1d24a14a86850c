package net.mcreator.liminaldiscs.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class CamaraderieAtArmsLengthDiscItem extends RecordItem {

	public CamaraderieAtArmsLengthDiscItem() {
		// Comparator value 0, sound looked up lazily through the supplier, length 5700 ticks (285
		// seconds at 20 ticks/s).
		super(0, () ->
			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liminal_discs:camaraderie")),

			new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 5700);
	}
}
