/*
 * A one-slot wooden jukebox block, hardness 2 and resistance 6, whose stored item drops when it is
 * broken.
 */
package net.mcreator.liminaldiscs.block;

import net.mcreator.liminaldiscs.block.entity.TrappedJukeboxBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedJukeboxBlock extends ContainerBlock {
	public TrappedJukeboxBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 6f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed block gets its own one-slot storage.
		return new TrappedJukeboxBlockEntity(pos, state);
	}
}
