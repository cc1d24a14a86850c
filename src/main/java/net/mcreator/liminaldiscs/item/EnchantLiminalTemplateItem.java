/*
 * Declares a plain item with default properties and no behavior of its own.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class EnchantLiminalTemplateItem extends Item {
	public EnchantLiminalTemplateItem() {
		super(new Item.Properties());
	}
}
