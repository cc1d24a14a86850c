/*
 * Defines an unbreakable, piston-proof block with the default sound. Hardness -1 prevents mining,
 * and its explosion resistance is extremely high.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class WallpaperBlock extends Block {
	public WallpaperBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
