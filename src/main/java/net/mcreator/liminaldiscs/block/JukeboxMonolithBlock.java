/*
 * A one-slot jukebox block that, fed a musical key, drops loot on a one-second scheduled tick
 * loop. useItemOn sets dropLoot and resets itemsDropped in the block entity's persistent data, and
 * tick calls DropMonolithItemsProcedure and then reschedules itself for as long as that flag stays
 * set.
 */
package net.mcreator.liminaldiscs.block;

import net.mcreator.liminaldiscs.block.entity.JukeboxMonolithBlockEntity;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.procedures.DropMonolithItemsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JukeboxMonolithBlock extends ContainerBlock {
	public JukeboxMonolithBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 6f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new JukeboxMonolithBlockEntity(pos, state);
	}

	/**
	 * A musical key is spent to start a loot cycle: the first drop comes one second later.
	 */
	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Anything but a musical key, or a missing block entity, leaves the default interaction to
		// run.
		if (!stack.is(LiminalDiscsModItems.MUSICAL_KEY.get()) || !(world.getBlockEntity(pos) instanceof JukeboxMonolithBlockEntity blockEntity))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		if (!world.isClientSide()) {
			stack.shrink(1);
			blockEntity.getPersistentData().putBoolean("dropLoot", true);
			// Resetting the counter lets each new key start the cycle from zero.
			blockEntity.getPersistentData().putDouble("itemsDropped", 0);
			// Marks the block entity dirty so the new flags are saved with it.
			blockEntity.setChanged();
			world.scheduleTick(pos, this, 20);
		}
		return ItemInteractionResult.sidedSuccess(world.isClientSide());
	}

	/**
	 * Drops one item per second until DropMonolithItemsProcedure clears dropLoot.
	 */
	@Override
	protected void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The procedure runs before the flag is read, so a drop that ends the cycle stops the
		// rescheduling in the same tick.
		DropMonolithItemsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// If the block entity is gone the loop simply stops.
		if (world.getBlockEntity(pos) instanceof JukeboxMonolithBlockEntity blockEntity && blockEntity.getPersistentData().getBoolean("dropLoot"))
			world.scheduleTick(pos, this, 20);
	}
}
