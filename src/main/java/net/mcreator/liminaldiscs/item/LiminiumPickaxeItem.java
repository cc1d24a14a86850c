/*
 * Defines a fire-resistant liminium pickaxe on the shared liminium tier, with attack damage 1 and
 * attack speed -2.8.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class LiminiumPickaxeItem extends PickaxeItem {
	public LiminiumPickaxeItem() {
		super(LiminiumItem.TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(LiminiumItem.TIER, 1f, -2.8f)).fireResistant());
	}
}
