// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Block, written for this mod; not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block with exactly one state, built in the constructor, where the game builds a state for every
 * combination of the block's properties.
 */
public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultBlockState = new BlockState(this);
	}

	public final BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	public float getExplosionResistance() {
		return this.explosionResistance;
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	public MutableComponent getName() {
		return Component.translatable(this.getDescriptionId());
	}

	@Override
	public Item asItem() {
		return Item.byBlock(this);
	}
}
