/*
 * A solid block that players cannot break and pistons cannot push, with blast resistance 3600000.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class WallbedrockBlock extends Block {
	/**
	 * Unbreakable like the wallpaper; pistons cannot move it.
	 */
	public WallbedrockBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
