/*
 * Base for the mod's container blocks, dropping the block entity's items when the block is
 * replaced by another.
 */
package net.mcreator.liminaldiscs.block;

import net.mcreator.liminaldiscs.block.entity.ContainerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block over a ContainerBlockEntity: its contents drop when the block is removed.
 */
public abstract class ContainerBlock extends Block implements EntityBlock {
	protected ContainerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean movedByPiston) {
		// Skipped when only the state changes and the block stays the same, so items drop only on
		// real removal; comparators are then told the output changed.
		if (!state.is(newState.getBlock()) && world.getBlockEntity(pos) instanceof ContainerBlockEntity blockEntity) {
			Containers.dropContents(world, pos, blockEntity);
			world.updateNeighbourForOutputSignal(pos, this);
		}
		// Runs after the drop so the block entity is still there to read.
		super.onRemove(state, world, pos, newState, movedByPiston);
	}
}
