// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.LevelAccessor, written for this mod; not the game.
package net.minecraft.world.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	boolean isClientSide();

	RegistryAccess registryAccess();

	@Nullable
	MinecraftServer getServer();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void scheduleTick(BlockPos pos, Block block, int delay);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area);

	List<? extends Player> players();
}
