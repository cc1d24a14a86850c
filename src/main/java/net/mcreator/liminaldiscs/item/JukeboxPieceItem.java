/*
 * Declares a plain item with default properties and no behavior of its own.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;

public class JukeboxPieceItem extends Item {
	public JukeboxPieceItem() {
		super(new Item.Properties());
	}
}
