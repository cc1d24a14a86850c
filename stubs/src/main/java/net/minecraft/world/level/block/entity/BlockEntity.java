// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.entity.BlockEntity, written for this mod; not the game.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with no saving, loading or removal tracking of its own.
 */
public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level level;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	private final CompoundTag customPersistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		this.worldPosition = pos.immutable();
		this.blockState = blockState;
	}

	@Nullable
	public Level getLevel() {
		return this.level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	public CompoundTag getPersistentData() {
		return this.customPersistentData;
	}

	/**
	 * Does nothing here, while the game marks the chunk for saving and updates comparator
	 * neighbours.
	 */
	public void setChanged() {
	}

	public BlockPos getBlockPos() {
		return this.worldPosition;
	}

	public BlockState getBlockState() {
		return this.blockState;
	}

	public void setBlockState(BlockState blockState) {
		this.blockState = blockState;
	}

	/** Nothing here asks whether a block entity was removed, so this keeps no mark. */
	public void setRemoved() {
	}

	public void clearRemoved() {
	}

	public BlockEntityType<?> getType() {
		return this.type;
	}
}
