/*
 * Defines a block players cannot break, with hardness -1 and very high explosion resistance. It
 * uses the default sound, and its BLOCK push reaction stops pistons.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class SuspiciousWallpaperBlock extends Block {
	public SuspiciousWallpaperBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
