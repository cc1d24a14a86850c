package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

/**
 * Plain item. Only the value passed to stacksTo sets it apart.
 */
public class OldVinylItem extends Item {
	public OldVinylItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
