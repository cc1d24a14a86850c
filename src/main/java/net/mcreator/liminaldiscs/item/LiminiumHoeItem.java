/*
 * Defines a fire-resistant liminium hoe on the shared liminium tier, with attack damage -4 and
 * attack speed 0.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class LiminiumHoeItem extends HoeItem {
	public LiminiumHoeItem() {
		super(LiminiumItem.TIER, new Item.Properties().attributes(HoeItem.createAttributes(LiminiumItem.TIER, -4f, 0f)).fireResistant());
	}
}
