/*
 * Defines a breakable block with a wool sound. Hardness 1.5 lets players mine it, yet explosions
 * barely affect it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FakeCarpetBlock extends Block {
	public FakeCarpetBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(1.5f, 1000000000f));
	}
}
