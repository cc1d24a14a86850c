/*
 * Storage for the trapped jukebox, holding one item in its only slot.
 */
package net.mcreator.liminaldiscs.block.entity;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedJukeboxBlockEntity extends ContainerBlockEntity {
	public TrappedJukeboxBlockEntity(BlockPos pos, BlockState state) {
		super(LiminalDiscsModBlockEntities.TRAPPED_JUKEBOX.get(), pos, state, 1);
	}
}
