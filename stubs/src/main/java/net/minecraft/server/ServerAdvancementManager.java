// Stand-in for Minecraft 1.21.1 net.minecraft.server.ServerAdvancementManager, written for this mod; not the game.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

	/** Loads the advancement files (id -> JSON) as a data reload does. */
	public void apply(Map<ResourceLocation, JsonElement> files) {
		advancements.clear();
		files.forEach((id, json) -> advancements.put(id, new AdvancementHolder(id, Advancement.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow())));
	}

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
