// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.Slot, written for this mod; not the game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public void onTake(Player player, ItemStack stack) {
		this.setChanged();
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public ItemStack getItem() {
		return this.container.getItem(this.slot);
	}

	public boolean hasItem() {
		return !this.getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		this.container.setItem(this.slot, stack);
		this.setChanged();
	}

	public void setChanged() {
		this.container.setChanged();
	}

	public int getMaxStackSize() {
		return this.container.getMaxStackSize();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
	}

	public ItemStack remove(int amount) {
		return this.container.removeItem(this.slot, amount);
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	public boolean allowModification(Player player) {
		return this.mayPickup(player) && this.mayPlace(this.getItem());
	}

	/** Takes up to count items as a player's click does: refused when pickup is not allowed, or when a slot that takes no items back would be left part-filled; the slot's take handling follows. */
	public ItemStack safeTake(int count, int decrement, Player player) {
		if (!this.mayPickup(player) || !this.allowModification(player) && decrement < this.getItem().getCount())
			return ItemStack.EMPTY;
		ItemStack taken = this.remove(Math.min(count, decrement));
		// Unlike the game, emptying the slot here makes no by-player set call before the take
		// handling.
		if (!taken.isEmpty())
			this.onTake(player, taken);
		return taken;
	}

	public ItemStack safeInsert(ItemStack stack) {
		return this.safeInsert(stack, stack.getCount());
	}

	public ItemStack safeInsert(ItemStack stack, int increment) {
		if (!stack.isEmpty() && this.mayPlace(stack)) {
			ItemStack current = this.getItem();
			int count = Math.min(Math.min(increment, stack.getCount()), this.getMaxStackSize(stack) - current.getCount());
			if (count <= 0)
				return stack;
			if (current.isEmpty()) {
				this.set(stack.split(count));
			} else if (ItemStack.isSameItemSameComponents(current, stack)) {
				stack.shrink(count);
				current.grow(count);
				this.set(current);
			}
		}
		return stack;
	}
}
