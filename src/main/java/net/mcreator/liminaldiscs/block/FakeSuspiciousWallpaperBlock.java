/*
 * Defines an unbreakable block with hardness -1 and the default sound. It has very high explosion
 * resistance, and its BLOCK push reaction keeps pistons from moving it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class FakeSuspiciousWallpaperBlock extends Block {
	public FakeSuspiciousWallpaperBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
