/*
 * Defines a fire-resistant liminium axe on the shared liminium tier, with attack damage 5 and
 * attack speed -3.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class LiminiumAxeItem extends AxeItem {
	public LiminiumAxeItem() {
		super(LiminiumItem.TIER, new Item.Properties().attributes(AxeItem.createAttributes(LiminiumItem.TIER, 5f, -3f)).fireResistant());
	}
}
