package net.mcreator.liminaldiscs.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgottenMemoriesDiscItem extends RecordItem {

	public ForgottenMemoriesDiscItem() {
		// Comparator value 0, sound looked up lazily through the supplier, length 800 ticks (40
		// seconds at 20 ticks/s).
		super(0, () ->
			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liminal_discs:forgotten_memories")),

			new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 800);
	}
}
