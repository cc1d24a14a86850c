/*
 * Defines a fire-resistant liminium sword on the shared liminium tier, with attack damage 3 and
 * attack speed -2.4.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class LiminiumSwordItem extends SwordItem {
	public LiminiumSwordItem() {
		super(LiminiumItem.TIER, new Item.Properties().attributes(SwordItem.createAttributes(LiminiumItem.TIER, 3, -2.4f)).fireResistant());
	}
}
