/*
 * A plain material item whose dropped stacks resist fire and lava.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class LiminiumScrapItem extends Item {
	public LiminiumScrapItem() {
		super(new Item.Properties().fireResistant());
	}
}
