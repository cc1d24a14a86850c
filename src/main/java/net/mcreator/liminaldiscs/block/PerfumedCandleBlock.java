/*
 * A one-slot candle block that breaks almost instantly, with strength 0.1, and lets faces behind
 * it render.
 */
package net.mcreator.liminaldiscs.block;

import net.mcreator.liminaldiscs.block.entity.PerfumedCandleBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PerfumedCandleBlock extends ContainerBlock {
	public PerfumedCandleBlock() {
		// noOcclusion keeps neighbouring faces drawn behind the candle.
		super(BlockBehaviour.Properties.of().sound(SoundType.CANDLE).strength(0.1f).noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Creates the single-slot storage whose item drops when the candle is removed.
		return new PerfumedCandleBlockEntity(pos, state);
	}
}
