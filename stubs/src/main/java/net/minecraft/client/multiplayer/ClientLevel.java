// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.ClientLevel, written for this mod; not the game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final PotionBrewing potionBrewing = PotionBrewing.bootstrap();

	public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		super(dimension, registryAccess, true);
	}

	@Override
	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}

	/** The recipes the integrated server sent to its client. */
	public RecipeManager getRecipeManager() {
		return Minecraft.getInstance().singleplayerServer.getRecipeManager();
	}
}
