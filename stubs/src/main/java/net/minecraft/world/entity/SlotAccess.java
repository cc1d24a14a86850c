// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.SlotAccess, written for this mod; not the game.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
	boolean set(ItemStack stack);
}
