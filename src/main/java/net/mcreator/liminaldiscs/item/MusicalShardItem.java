/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class MusicalShardItem extends Item {
	public MusicalShardItem() {
		super(new Item.Properties());
	}
}
