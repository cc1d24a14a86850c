// Stand-in for NeoForge 21.1 net.neoforged.neoforge.items.wrapper.SidedInvWrapper, written for this mod; not the game.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

/** The slots a worldly container offers to one side, numbered from 0 in the order it gives them. */
public class SidedInvWrapper extends InvWrapper {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		super(inv);
		this.inv = inv;
		this.side = side;
	}

	private int slot(int slot) {
		int[] slots = inv.getSlotsForFace(side);
		return slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = slot(slot);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = slot(slot);
		if (i != -1)
			inv.setItem(i, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = slot(slot);
		if (i == -1 || !stack.isEmpty() && !inv.canPlaceItemThroughFace(i, stack, side))
			return stack;
		return super.insertItem(i, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = slot(slot);
		if (i == -1 || !inv.getItem(i).isEmpty() && !inv.canTakeItemThroughFace(i, inv.getItem(i), side))
			return ItemStack.EMPTY;
		return super.extractItem(i, amount, simulate);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = slot(slot);
		return i != -1 && inv.canPlaceItem(i, stack);
	}
}
