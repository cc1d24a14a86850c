/*
 * Defines a block players cannot break. It uses the default sound, pistons cannot push it, and
 * explosions practically cannot destroy it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class CeillingBlock extends Block {
	public CeillingBlock() {
		super(BlockBehaviour.Properties.of().strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
