/*
 * Builds a menu over the item handler exposed by the block at the sent position, followed by the
 * player's main inventory (menu 3–29) and hotbar (menu 30–38). access keeps the level and
 * position, so stillValid can check the block type and the player's reach. Shift-click moves
 * stacks between the block range 0–2 and the player range 3–38.
 */
package net.mcreator.liminaldiscs.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The three slots of the interdimensional jukebox at the position in extraData (0 old liminal
 * disc, 1 musical shard, 2 output), then the player's inventory.
 */
public class JukeboxHiddenGuiMenu extends AbstractContainerMenu implements LiminalDiscsModMenus.MenuAccessor {
	private final ContainerLevelAccess access;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public JukeboxHiddenGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LiminalDiscsModMenus.JUKEBOX_HIDDEN_GUI.get(), id);
		Level world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.access = ContainerLevelAccess.create(world, pos);
		// A null side asks for the handler without a direction. When the block exposes none, a
		// detached 3-slot handler is used, and nothing placed in it reaches the block.
		IItemHandler cap = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		IItemHandler internal = cap != null ? cap : new ItemStackHandler(3);
		// Both input slots accept any item; only the output slot restricts placement.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 26, 35)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 48, 35)));
		// Only the reroll fills the output, so no other item placed there can be rerolled into a disc.
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 134, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// Fails once the block at the position is no longer the interdimensional jukebox, or once
		// the player is out of reach.
		return AbstractContainerMenu.stillValid(this.access, player, LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get());
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Shift-clicking a jukebox slot sends its stack to the player slots, starting from the
		// last one; from the player, slots 0–2 are tried in order.
		if (index < 3 ? !this.moveItemStackTo(stack, 3, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 3, false))
			return ItemStack.EMPTY;
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		// Returning the pre-move copy tells the caller something moved, so it may call again.
		return original;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return this.customSlots;
	}
}
