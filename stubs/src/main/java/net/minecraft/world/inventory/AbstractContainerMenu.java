// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.AbstractContainerMenu, written for this mod; not the game.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		if (this.menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.menuType;
	}

	protected Slot addSlot(Slot slot) {
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int slotId) {
		return this.slots.get(slotId);
	}

	/**
	 * Does nothing; the game's menu sends changed slots and the carried stack to its listeners.
	 */
	public void broadcastChanges() {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block targetBlock) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(targetBlock) && player.canInteractWithBlock(pos, 4.0), true);
	}

	public ItemStack getCarried() {
		return this.carried;
	}

	public void setCarried(ItemStack stack) {
		this.carried = stack;
	}

	/**
	 * Runs for any player and always puts the carried stack back in the inventory; the game does
	 * this only on the server and drops it if the player is dead or disconnected.
	 */
	public void removed(Player player) {
		if (!this.carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(this.carried);
			this.carried = ItemStack.EMPTY;
		}
	}

	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// Handles only a plain pickup on a slot; the game also drops the carried stack for slot
		// -999 and runs the other click types.
		if (clickType != ClickType.PICKUP || slotId < 0 || (button != 0 && button != 1))
			return;
		ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
		Slot slot = this.slots.get(slotId);
		ItemStack slotStack = slot.getItem();
		ItemStack carried = this.getCarried();
		SlotAccess carriedAccess = new SlotAccess() {
			@Override
			public boolean set(ItemStack stack) {
				AbstractContainerMenu.this.setCarried(stack);
				return true;
			}
		};
		if (NeoForge.EVENT_BUS.post(new ItemStackedOnOtherEvent(carried, slotStack, slot, action, player, carriedAccess)).isCanceled()
				|| carried.overrideStackedOnOther(slot, action, player) || slotStack.overrideOtherStackedOnMe(carried, slot, action, player, carriedAccess))
			return;
		if (slotStack.isEmpty()) {
			if (!carried.isEmpty())
				this.setCarried(slot.safeInsert(carried, action == ClickAction.PRIMARY ? carried.getCount() : 1));
		} else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				ItemStack taken = slot.remove(action == ClickAction.PRIMARY ? slotStack.getCount() : (slotStack.getCount() + 1) / 2);
				this.setCarried(taken);
				slot.onTake(player, taken);
			} else if (slot.mayPlace(carried)) {
				if (ItemStack.isSameItemSameComponents(slotStack, carried)) {
					this.setCarried(slot.safeInsert(carried, action == ClickAction.PRIMARY ? carried.getCount() : 1));
				} else if (carried.getCount() <= slot.getMaxStackSize(carried)) {
					this.setCarried(slotStack);
					slot.set(carried);
				}
			}
		}
		slot.setChanged();
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.isEmpty() && (reverseDirection ? i >= startIndex : i < endIndex); i += reverseDirection ? -1 : 1) {
				Slot slot = this.slots.get(i);
				ItemStack existing = slot.getItem();
				if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(stack, existing)) {
					int max = slot.getMaxStackSize(existing);
					int total = existing.getCount() + stack.getCount();
					if (total <= max) {
						stack.setCount(0);
						existing.setCount(total);
						slot.set(existing);
						moved = true;
					} else if (existing.getCount() < max) {
						stack.shrink(max - existing.getCount());
						existing.setCount(max);
						slot.set(existing);
						moved = true;
					}
				}
			}
		}
		if (!stack.isEmpty()) {
			for (int i = reverseDirection ? endIndex - 1 : startIndex; reverseDirection ? i >= startIndex : i < endIndex; i += reverseDirection ? -1 : 1) {
				Slot slot = this.slots.get(i);
				if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
					slot.setChanged();
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
