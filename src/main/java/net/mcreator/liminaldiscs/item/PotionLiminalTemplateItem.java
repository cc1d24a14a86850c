/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class PotionLiminalTemplateItem extends Item {
	public PotionLiminalTemplateItem() {
		super(new Item.Properties());
	}
}
