// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.BlockHitResult, written for this mod; not the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	/**
	 * Drops location and inside, which Minecraft keeps for getLocation and isInside, and miss
	 * drops its location too.
	 */
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, direction, pos);
	}

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		this(false, direction, blockPos);
	}

	private BlockHitResult(boolean miss, Direction direction, BlockPos blockPos) {
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
	}

	public BlockPos getBlockPos() {
		return this.blockPos;
	}

	public Direction getDirection() {
		return this.direction;
	}

	@Override
	public HitResult.Type getType() {
		return this.miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}
}
