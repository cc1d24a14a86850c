/*
 * Defines stairs that share the plain carpet block's behaviour: unbreakable, wool sound, immune to
 * pistons. They also skip face culling and do not conduct redstone.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class CarpetStairsBlock extends StairBlock {
	public CarpetStairsBlock() {
		// Air is the base state handed to StairBlock.
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(-1f, 3600000f).noOcclusion().pushReaction(PushReaction.BLOCK).isRedstoneConductor((bs, br, bp) -> false));
	}

	@Override
	public float getExplosionResistance() {
		return 3600000f;
	}
}
