// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.LevelAccessor, written for this mod; not the game.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public interface LevelAccessor extends BlockGetter {
	boolean isClientSide();

	RegistryAccess registryAccess();
}
