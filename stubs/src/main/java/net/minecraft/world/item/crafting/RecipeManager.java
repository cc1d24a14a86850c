// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeManager, written for this mod; not the game.
package net.minecraft.world.item.crafting;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

	/** Loads the recipe files (id -> JSON) as a data reload does: each through the codec of the serializer its "type" names. */
	public void apply(Map<ResourceLocation, JsonElement> files) {
		byName.clear();
		files.forEach((id, json) -> {
			ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
			if (serializer == null)
				throw new IllegalStateException("Recipe " + id + ": unknown recipe serializer " + type);
			Recipe<?> recipe = serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
			byName.put(id, new RecipeHolder<>(id, recipe));
		});
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		return byName.values().stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
	}
}
