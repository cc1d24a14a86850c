// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.component.ItemContainerContents, written for this mod; not the game.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** Copies of the stacks up to the last non-empty one. */
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(NonNullList.create());
	private final NonNullList<ItemStack> items;

	private ItemContainerContents(NonNullList<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		int last = items.size() - 1;
		while (last >= 0 && items.get(last).isEmpty())
			last--;
		if (last < 0)
			return EMPTY;
		NonNullList<ItemStack> copies = NonNullList.withSize(last + 1, ItemStack.EMPTY);
		for (int i = 0; i <= last; i++)
			copies.set(i, items.get(i).copy());
		return new ItemContainerContents(copies);
	}

	public Stream<ItemStack> stream() {
		return items.stream().map(ItemStack::copy);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents other) || other.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), other.items.get(i)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Sums item and count per stack and leaves out components, while the game's hash also
		// covers each stack's components.
		return items.stream().mapToInt(stack -> stack.isEmpty() ? 0 : stack.getItem().hashCode() * 31 + stack.getCount()).sum();
	}
}
