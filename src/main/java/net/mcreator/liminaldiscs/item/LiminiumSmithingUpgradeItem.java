/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class LiminiumSmithingUpgradeItem extends Item {
	public LiminiumSmithingUpgradeItem() {
		super(new Item.Properties());
	}
}
