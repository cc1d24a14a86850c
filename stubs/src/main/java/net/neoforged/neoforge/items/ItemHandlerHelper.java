// Stand-in for NeoForge 21.1 net.neoforged.neoforge.items.ItemHandlerHelper, written for this mod; not the game.
package net.neoforged.neoforge.items;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Tops up the slots holding the same item first, then fills empty slots; returns what did not fit. */
	public static ItemStack insertItemStacked(@Nullable IItemHandler inventory, ItemStack stack, boolean simulate) {
		if (inventory == null || stack.isEmpty())
			return stack;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < inventory.getSlots() && !stack.isEmpty(); i++) {
				ItemStack inSlot = inventory.getStackInSlot(i);
				if (pass == 0 ? ItemStack.isSameItemSameComponents(inSlot, stack) : inSlot.isEmpty())
					stack = inventory.insertItem(i, stack, simulate);
			}
		}
		return stack;
	}
}
