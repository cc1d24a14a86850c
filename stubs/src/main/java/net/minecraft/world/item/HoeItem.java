// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.HoeItem, written for this mod; not the game.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, Item.Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_HOE, properties);
	}
}
