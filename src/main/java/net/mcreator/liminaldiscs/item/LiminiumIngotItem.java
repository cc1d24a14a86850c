/*
 * A plain material item that resists fire and lava and shows uncommon rarity.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LiminiumIngotItem extends Item {
	public LiminiumIngotItem() {
		super(new Item.Properties().fireResistant().rarity(Rarity.UNCOMMON));
	}
}
