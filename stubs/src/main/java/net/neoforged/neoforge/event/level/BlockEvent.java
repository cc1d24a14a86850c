// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.level.BlockEvent, written for this mod; not the game.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
	}
}
