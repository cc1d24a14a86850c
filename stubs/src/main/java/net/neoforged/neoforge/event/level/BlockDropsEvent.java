// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.level.BlockDropsEvent, written for this mod; not the game.
package net.neoforged.neoforge.event.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;

/** Posted when a broken block is about to drop its items; cancelling drops none. */
public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {
	private final List<ItemEntity> drops;
	@Nullable
	private final Entity breaker;
	private final ItemStack tool;

	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, List<ItemEntity> drops, @Nullable Entity breaker, ItemStack tool) {
		super(level, pos, state);
		this.drops = drops;
		this.breaker = breaker;
		this.tool = tool;
	}

	public List<ItemEntity> getDrops() {
		return drops;
	}

	@Nullable
	public Entity getBreaker() {
		return breaker;
	}

	public ItemStack getTool() {
		return tool;
	}
}
