/*
 * Storage for the jukebox monolith: one slot, plus persistent data where the loot flags are kept.
 */
package net.mcreator.liminaldiscs.block.entity;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxMonolithBlockEntity extends ContainerBlockEntity {
	public JukeboxMonolithBlockEntity(BlockPos pos, BlockState state) {
		super(LiminalDiscsModBlockEntities.JUKEBOX_MONOLITH.get(), pos, state, 1);
	}
}
