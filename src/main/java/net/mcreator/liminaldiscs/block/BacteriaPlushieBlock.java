/*
 * A plain decorative block with wool sounds, hardness 0.8 and no occlusion, so faces behind it
 * still render.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BacteriaPlushieBlock extends Block {
	public BacteriaPlushieBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.8f).noOcclusion());
	}
}
