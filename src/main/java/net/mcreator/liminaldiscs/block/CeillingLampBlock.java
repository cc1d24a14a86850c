/*
 * Defines an unbreakable, piston-proof block with a glass sound. Every state emits light level 15,
 * the maximum, so it acts as a permanent light source.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class CeillingLampBlock extends Block {
	public CeillingLampBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(-1f, 3600000f).lightLevel(s -> 15).pushReaction(PushReaction.BLOCK));
	}
}
