/*
 * A plain item whose only custom setting is uncommon rarity.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusicalKeyItem extends Item {
	public MusicalKeyItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
