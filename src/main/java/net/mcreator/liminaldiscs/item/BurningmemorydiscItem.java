package net.mcreator.liminaldiscs.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class BurningmemorydiscItem extends RecordItem {

	public BurningmemorydiscItem() {
		// Comparator value 0, sound looked up lazily through the supplier, length 4240 ticks (212
		// seconds at 20 ticks/s).
		super(0, () ->
			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liminal_discs:its_just_a_burning_memory")),

			new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 4240);
	}
}
