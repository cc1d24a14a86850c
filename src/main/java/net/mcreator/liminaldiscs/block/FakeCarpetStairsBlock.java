/*
 * Defines mineable wool stairs with hardness 1.5 and very high blast resistance. No push reaction
 * is set, so pistons may move them, and they neither cull faces nor conduct redstone.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FakeCarpetStairsBlock extends StairBlock {
	public FakeCarpetStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(1.5f, 1000000000f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
	}

	@Override
	public float getExplosionResistance() {
		return 1000000000f;
	}
}
