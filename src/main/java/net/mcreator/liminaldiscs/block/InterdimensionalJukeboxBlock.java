/*
 * A three-slot jukebox block that opens its reroll menu when used with an empty main hand and
 * starts a disc conversion when used with a musical shard or cluster. The conversion procedure
 * only receives the world and the player, so the block first passes its position and the item's
 * registry path through that player's variables.
 */
package net.mcreator.liminaldiscs.block;

import net.mcreator.liminaldiscs.block.entity.InterdimensionalJukeboxBlockEntity;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.mcreator.liminaldiscs.procedures.DiscConversionRerollProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class InterdimensionalJukeboxBlock extends ContainerBlock {
	public InterdimensionalJukeboxBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 6f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new InterdimensionalJukeboxBlockEntity(pos, state);
	}

	/**
	 * A musical shard or cluster converts an old liminal disc from slot 0: the procedure reads
	 * this block's position and the item's path from the player's variables. None starts while the
	 * block is still converting.
	 */
	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Any other item falls through to useWithoutItem, which then passes unless the main hand
		// is empty.
		if (!stack.is(LiminalDiscsModItems.MUSICAL_SHARD.get()) && !stack.is(LiminalDiscsModItems.MUSICAL_CLUSTER.get()))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		// Runs on the server only; the isConverting flag in the block entity's persistent data is
		// what keeps a second conversion from starting mid-way.
		if (!world.isClientSide() && !(world.getBlockEntity(pos) instanceof InterdimensionalJukeboxBlockEntity blockEntity && blockEntity.getPersistentData().getBoolean("isConverting"))) {
			LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
			_vars.x_to_spawn = pos.getX();
			_vars.y_to_spawn = pos.getY();
			_vars.z_to_spawn = pos.getZ();
			// Only the path is kept, without the namespace.
			_vars.disc_convertion_type = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
			_vars.markSyncDirty();
			DiscConversionRerollProcedure.execute(world, entity);
		}
		// Reports success even when a conversion was already running, so the item use ends here on
		// both sides.
		return ItemInteractionResult.sidedSuccess(world.isClientSide());
	}

	/**
	 * With an empty main hand, opens the reroll GUI over the block's three slots.
	 */
	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (!entity.getMainHandItem().isEmpty())
			return InteractionResult.PASS;
		// Passing pos lets NeoForge write the position into the buffer that the client-side menu
		// is built from.
		if (!world.isClientSide() && world.getBlockEntity(pos) instanceof InterdimensionalJukeboxBlockEntity blockEntity)
			entity.openMenu(blockEntity, pos);
		return InteractionResult.sidedSuccess(world.isClientSide());
	}
}
