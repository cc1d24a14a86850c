/*
 * Defines a mineable block with a glass sound and hardness 1.5. It gives off light level 15 in
 * every state and shrugs off explosions.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FakeCeillingLampBlock extends Block {
	public FakeCeillingLampBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5f, 1000000000f).lightLevel(s -> 15));
	}
}
