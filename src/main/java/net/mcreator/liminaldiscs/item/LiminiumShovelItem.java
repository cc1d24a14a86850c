/*
 * Defines a fire-resistant liminium shovel on the shared liminium tier, with attack damage 1.5 and
 * attack speed -3.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class LiminiumShovelItem extends ShovelItem {
	public LiminiumShovelItem() {
		super(LiminiumItem.TIER, new Item.Properties().attributes(ShovelItem.createAttributes(LiminiumItem.TIER, 1.5f, -3f)).fireResistant());
	}
}
