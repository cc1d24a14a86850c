/*
 * Defines a hard block with a netherite sound, shown in sand colour on maps. It takes long to
 * mine, resists explosions, and drops nothing unless broken with the correct tool.
 */
package net.mcreator.liminaldiscs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class LiminiumBlockBlock extends Block {
	public LiminiumBlockBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).sound(SoundType.NETHERITE_BLOCK).strength(50f, 1200f).requiresCorrectToolForDrops());
	}
}
