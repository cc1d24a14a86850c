// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.InventoryMenu, written for this mod; not the game.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory playerInventory, boolean active, Player owner) {
		super(null, 0);
		SimpleContainer crafting = new SimpleContainer(5);
		for (int i = 0; i < 5; i++)
			this.addSlot(new Slot(crafting, i, 0, 0));
		for (int i = 0; i < 4; i++)
			this.addSlot(new Slot(playerInventory, 39 - i, 8, 8 + i * 18));
		for (int i = 9; i < 36; i++)
			this.addSlot(new Slot(playerInventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++)
			this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
		this.addSlot(new Slot(playerInventory, 40, 77, 62));
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		ItemStack stack = this.slots.get(index).getItem();
		if (stack.isEmpty())
			return ItemStack.EMPTY;
		ItemStack copy = stack.copy();
		// Only the main inventory and hotbar trade stacks here; the game also sends equipment to
		// the armor or offhand slots.
		boolean moved = index >= 9 && index < 36 ? this.moveItemStackTo(stack, 36, 45, false) : this.moveItemStackTo(stack, 9, 36, false);
		if (!moved)
			return ItemStack.EMPTY;
		this.slots.get(index).setChanged();
		return copy;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
