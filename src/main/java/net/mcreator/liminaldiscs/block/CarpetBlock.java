/*
 * Defines an indestructible block with a wool sound. Hardness -1 stops players from breaking it,
 * its explosion resistance is very high, and pistons cannot move it.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class CarpetBlock extends Block {
	public CarpetBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(-1f, 3600000f).pushReaction(PushReaction.BLOCK));
	}
}
