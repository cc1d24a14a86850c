// Stand-in for NeoForge 21.1 net.neoforged.neoforge.items.ComponentItemHandler, written for this mod; not the game.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/** An item handler over a container component of a stack: every change writes the component anew. */
public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final ItemStack parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(ItemStack parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	private List<ItemStack> items() {
		List<ItemStack> items = new ArrayList<>(parent.getOrDefault(component, ItemContainerContents.EMPTY).stream().toList());
		while (items.size() < size)
			items.add(ItemStack.EMPTY);
		return items;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return items().get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		List<ItemStack> items = items();
		items.set(slot, stack.copy());
		parent.set(component, ItemContainerContents.fromItems(items));
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty())
			return ItemStack.EMPTY;
		ItemStack existing = getStackInSlot(slot);
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing))
			return stack;
		int moved = Math.min(Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount(), stack.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		int taken = Math.min(amount, existing.getCount());
		if (taken <= 0)
			return ItemStack.EMPTY;
		if (!simulate)
			setStackInSlot(slot, taken == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - taken));
		return existing.copyWithCount(taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Accepts every stack, and insertItem never asks; NeoForge's version refuses items whose
		// canFitInsideContainerItems is false.
		return true;
	}
}
