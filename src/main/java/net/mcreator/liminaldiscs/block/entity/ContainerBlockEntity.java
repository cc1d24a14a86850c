/*
 * Backs each container block of the mod with a fixed-size list of item stacks that is written to
 * and read from the block's saved data. Subclasses choose the slot count in the constructor and
 * decide through canPlaceItem which slots automation may fill, while taking out is allowed from
 * any slot.
 */
package net.mcreator.liminaldiscs.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity whose slots are saved with it and reachable from every side, a null side
 * included; automation places only what canPlaceItem allows.
 */
public abstract class ContainerBlockEntity extends BlockEntity implements WorldlyContainer {
	private NonNullList<ItemStack> stacks;

	protected ContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		// The size is fixed here; loading rebuilds the list at the same size.
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	protected void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// Starting from an empty list means slots absent from the saved data come back empty
		// rather than keeping old stacks.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	protected void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return this.stacks.size();
	}

	@Override
	public boolean isEmpty() {
		// A container with zero slots also counts as empty.
		return this.stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return this.stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack removed = ContainerHelper.removeItem(this.stacks, slot, amount);
		// Only a removal that took something marks the block entity for saving.
		if (!removed.isEmpty())
			this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// Takes the whole stack without marking the block entity changed.
		return ContainerHelper.takeItem(this.stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.stacks.set(slot, stack);
		this.setChanged();
	}

	@Override
	public boolean stillValid(Player player) {
		return Container.stillValidBlockEntity(this, player);
	}

	@Override
	public void clearContent() {
		this.stacks.clear();
	}

	@Override
	public int[] getSlotsForFace(@Nullable Direction side) {
		// Each slot index, 0 to size minus 1, is offered on every side; a three-slot container
		// gives {0, 1, 2}.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction side) {
		return this.canPlaceItem(slot, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, @Nullable Direction side) {
		return true;
	}
}
