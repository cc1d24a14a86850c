// Stand-in for NeoForge 21.1 net.neoforged.neoforge.items.IItemHandlerModifiable, written for this mod; not the game.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
