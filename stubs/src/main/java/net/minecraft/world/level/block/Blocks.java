// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Blocks, written for this mod; not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Registers only air and jukebox; air is a plain Block here, not an AirBlock.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission()));
	public static final Block JUKEBOX = register("jukebox", new Block(BlockBehaviour.Properties.of().strength(2.0F, 6.0F)));

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
	}
}
