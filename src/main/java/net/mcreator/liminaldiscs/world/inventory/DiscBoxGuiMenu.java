/*
 * Builds a container menu over the item handler of the box stack in the player's hand. Menu slots
 * 0–8 are the box, 9–35 the main inventory and 36–44 the hotbar. The constructor must read
 * extraData in the order the opener wrote it: position first, then the hand byte. Shift-click
 * moves stacks between the box range and the player range, and stillValid keeps the menu open only
 * while the very same stack object stays in that hand.
 */
package net.mcreator.liminaldiscs.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The nine disc slots of the disc box held in the opening hand, then the player's inventory.
 */
public class DiscBoxGuiMenu extends AbstractContainerMenu implements LiminalDiscsModMenus.MenuAccessor {
	/**
	 * Only box slots check this tag; player slots take any item.
	 */
	private static final TagKey<Item> PLAYABLE_DISCS = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("liminal_discs", "playable_discs"));
	public final Level world;
	public final Player entity;
	/**
	 * Coordinates of the position read from extraData.
	 */
	public final int x, y, z;
	private final InteractionHand hand;
	private final ItemStack box;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * extraData holds the player's position, then the hand holding the box (0 main, 1 off).
	 */
	public DiscBoxGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LiminalDiscsModMenus.DISC_BOX_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		this.box = this.entity.getItemInHand(this.hand);
		IItemHandler cap = this.box.getCapability(Capabilities.ItemHandler.ITEM);
		// Without the capability, the slots are backed by a fresh 9-slot handler, so items placed
		// in them are not kept on the box stack.
		IItemHandler internal = cap != null ? cap : new ItemStackHandler(9);
		for (int i = 0; i < 9; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 62 + i % 3 * 18, 17 + i / 3 * 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return stack.is(PLAYABLE_DISCS);
				}
			}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Closes once the box leaves the hand it was opened from.
	 */
	@Override
	public boolean stillValid(Player player) {
		// Compares object identity, so swapping in another stack closes the menu, even an equal
		// one.
		return this.entity.getItemInHand(this.hand) == this.box;
	}

	/**
	 * The slot is written back with set, because a box slot hands out a copy of its stack.
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// From the box, a stack goes to the player slots, filled from the end backwards; from the
		// player, it goes to box slots 0–8 in order. Returning EMPTY when nothing moved tells the
		// caller to stop repeating.
		if (index < 9 ? !this.moveItemStackTo(stack, 9, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 9, false))
			return ItemStack.EMPTY;
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return original;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return this.customSlots;
	}
}
