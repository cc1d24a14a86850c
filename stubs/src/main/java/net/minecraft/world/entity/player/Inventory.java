// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Inventory, written for this mod; not the game.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public static final int SLOT_OFFHAND = 40;
	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(this.items, this.armor, this.offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return this.selected >= 0 && this.selected < 9 ? this.items.get(this.selected) : ItemStack.EMPTY;
	}

	private int getSlotWithRemainingSpace(ItemStack stack) {
		if (this.hasRemainingSpaceForItem(this.getItem(this.selected), stack))
			return this.selected;
		if (this.hasRemainingSpaceForItem(this.getItem(SLOT_OFFHAND), stack))
			return SLOT_OFFHAND;
		for (int i = 0; i < this.items.size(); i++)
			if (this.hasRemainingSpaceForItem(this.items.get(i), stack))
				return i;
		return -1;
	}

	private boolean hasRemainingSpaceForItem(ItemStack destination, ItemStack origin) {
		return !destination.isEmpty() && ItemStack.isSameItemSameComponents(destination, origin) && destination.isStackable() && destination.getCount() < this.getMaxStackSize(destination);
	}

	public int getFreeSlot() {
		for (int i = 0; i < this.items.size(); i++)
			if (this.items.get(i).isEmpty())
				return i;
		return -1;
	}

	/**
	 * Unlike the game's add, a stack that finds no room stays unchanged even when the player has
	 * infinite materials, where the game empties it and returns true; no pickup animation time is
	 * set either.
	 */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		int before = stack.getCount();
		while (!stack.isEmpty()) {
			int slot = this.getSlotWithRemainingSpace(stack);
			if (slot == -1)
				slot = this.getFreeSlot();
			if (slot == -1)
				break;
			ItemStack existing = this.getItem(slot);
			if (existing.isEmpty()) {
				this.setItem(slot, stack.split(Math.min(stack.getCount(), this.getMaxStackSize(stack))));
			} else {
				int moved = Math.min(stack.getCount(), this.getMaxStackSize(existing) - existing.getCount());
				existing.grow(moved);
				stack.shrink(moved);
			}
		}
		return stack.getCount() < before;
	}

	public void placeItemBackInInventory(ItemStack stack) {
		this.add(stack);
		if (!stack.isEmpty())
			this.player.drop(stack, false);
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (List<ItemStack> compartment : this.compartments)
			for (ItemStack stack : compartment)
				if (predicate.test(stack))
					return true;
		return false;
	}

	@Override
	public int getContainerSize() {
		return this.items.size() + this.armor.size() + this.offhand.size();
	}

	@Override
	public boolean isEmpty() {
		return !this.contains(stack -> !stack.isEmpty());
	}

	@Override
	public ItemStack getItem(int slot) {
		for (NonNullList<ItemStack> compartment : this.compartments) {
			if (slot < compartment.size())
				return compartment.get(slot);
			slot -= compartment.size();
		}
		return ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> compartment : this.compartments) {
			if (slot < compartment.size()) {
				compartment.set(slot, stack);
				return;
			}
			slot -= compartment.size();
		}
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = this.getItem(slot);
		if (stack.isEmpty() || amount <= 0)
			return ItemStack.EMPTY;
		ItemStack removed = stack.split(amount);
		if (stack.isEmpty())
			this.setItem(slot, ItemStack.EMPTY);
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = this.getItem(slot);
		this.setItem(slot, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setChanged() {
	}

	@Override
	public boolean stillValid(Player player) {
		return player.isAlive();
	}

	@Override
	public void clearContent() {
		for (NonNullList<ItemStack> compartment : this.compartments)
			compartment.replaceAll(stack -> ItemStack.EMPTY);
	}
}
