/*
 * Defines a mineable block with a wood sound and hardness 1.5. Its explosion resistance is so high
 * that blasts practically never break it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FakeCeillingBlock extends Block {
	public FakeCeillingBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1.5f, 1000000000f));
	}
}
