package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class PassableSuspiciousWallpaperBlock extends Block {
	/**
	 * Looks like the suspicious wallpaper and is as unbreakable, but has no collision.
	 */
	public PassableSuspiciousWallpaperBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).noCollission().pushReaction(PushReaction.BLOCK));
	}
}
