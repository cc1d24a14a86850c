/*
 * Defines a mineable block with a wood sound and hardness 1.5. Its blast resistance is high enough
 * that explosions effectively never remove it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FakeWallpaperBlock extends Block {
	public FakeWallpaperBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1.5f, 1000000000f));
	}
}
