// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer, written for this mod; not the game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final RegistryAccess registryAccess;
	private final Commands commands;
	private final RecipeManager recipeManager;
	private final ServerAdvancementManager advancements;
	private final PotionBrewing potionBrewing;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer(RegistryAccess registryAccess, Commands commands, RecipeManager recipeManager, ServerAdvancementManager advancements, PotionBrewing potionBrewing) {
		this.registryAccess = registryAccess;
		this.commands = commands;
		this.recipeManager = recipeManager;
		this.advancements = advancements;
		this.potionBrewing = potionBrewing;
	}

	public void addLevel(ServerLevel level) {
		this.levels.put(level.dimension(), level);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return this.levels.get(dimension);
	}

	public List<ServerPlayer> getPlayers() {
		return this.players;
	}

	/**
	 * Only posts the tick events around one tick of each level, whereas the game's server tick
	 * also handles connections, saving and timing.
	 */
	public void tickServer(BooleanSupplier hasTimeLeft) {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTimeLeft, this));
		for (ServerLevel level : List.copyOf(this.levels.values()))
			level.tick(hasTimeLeft);
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
	}

	public RegistryAccess registryAccess() {
		return this.registryAccess;
	}

	public Commands getCommands() {
		return this.commands;
	}

	public RecipeManager getRecipeManager() {
		return this.recipeManager;
	}

	public ServerAdvancementManager getAdvancements() {
		return this.advancements;
	}

	public PotionBrewing potionBrewing() {
		return this.potionBrewing;
	}
}
