/*
 * Storage for the perfumed candle, holding one item in its only slot.
 */
package net.mcreator.liminaldiscs.block.entity;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PerfumedCandleBlockEntity extends ContainerBlockEntity {
	public PerfumedCandleBlockEntity(BlockPos pos, BlockState state) {
		super(LiminalDiscsModBlockEntities.PERFUMED_CANDLE.get(), pos, state, 1);
	}
}
