package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Shown in JEI only: the old liminal disc and the conversion items on the interdimensional
 * jukebox, with every disc the conversion can give. The conversion itself runs in
 * DiscConversionRerollProcedure, so this recipe never matches.
 */
public class LiminalConversionRecipe extends DisplayRecipe {
	public LiminalConversionRecipe(List<Ingredient> ingredients, List<ItemStack> results) {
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

	public static class Type implements RecipeType<LiminalConversionRecipe> {
		public static final Type INSTANCE = new Type();
	}

	public static class Serializer extends DisplayRecipe.Serializer<LiminalConversionRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		private Serializer() {
			super(LiminalConversionRecipe::new);
		}
	}
}
