/*
 * Storage for the dimensional jukebox: one slot, with the base class handling saving, dropping and
 * automation.
 */
package net.mcreator.liminaldiscs.block.entity;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DimensionalJukeboxBlockEntity extends ContainerBlockEntity {
	public DimensionalJukeboxBlockEntity(BlockPos pos, BlockState state) {
		super(LiminalDiscsModBlockEntities.DIMENSIONAL_JUKEBOX.get(), pos, state, 1);
	}
}
