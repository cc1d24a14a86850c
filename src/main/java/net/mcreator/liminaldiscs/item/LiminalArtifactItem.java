package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

/**
 * Plain item. Only the value passed to stacksTo sets it apart.
 */
public class LiminalArtifactItem extends Item {
	public LiminalArtifactItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
