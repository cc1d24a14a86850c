// Stand-in for Minecraft 1.21.1 net.minecraft.world.Containers, written for this mod; not the game.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
	/** Drops each stack of the container as an item entity at the centre of the block; the stand-in adds no random spread. */
	public static void dropContents(Level level, BlockPos pos, Container inventory) {
		for (int i = 0; i < inventory.getContainerSize(); i++)
			if (!inventory.getItem(i).isEmpty())
				level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, inventory.getItem(i)));
	}
}
