package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Shown in JEI only: the key that starts the jukebox monolith and the items it can drop. The drops
 * are rolled in DropMonolithItemsProcedure, so this recipe never matches.
 */
public class MonolithLootRecipe extends DisplayRecipe {
	public MonolithLootRecipe(List<Ingredient> ingredients, List<ItemStack> results) {
		super(ingredients, results);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<MonolithLootRecipe> {
		public static final Type INSTANCE = new Type();
	}

	public static class Serializer extends DisplayRecipe.Serializer<MonolithLootRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		private Serializer() {
			super(MonolithLootRecipe::new);
		}
	}
}
