/*
 * Base for recipes that only carry an ingredient list and a result list. A subclass passes its
 * constructor as the factory to the nested Serializer. That serializer builds both the JSON map
 * codec and the network stream codec over the same two fields, so loaded and synced data rebuild
 * the same subclass.
 */
package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;
import java.util.function.BiFunction;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * A recipe shown in JEI only: its ingredients and the items they can give. The mod's procedures do
 * the real work, so it never matches. Each subclass has its own type and serializer.
 */
public abstract class DisplayRecipe implements Recipe<RecipeInput> {
	/**
	 * The lists are stored as given, with no copy or check beyond what the codecs enforce.
	 */
	protected final List<Ingredient> ingredients;
	protected final List<ItemStack> results;

	protected DisplayRecipe(List<Ingredient> ingredients, List<ItemStack> results) {
		this.ingredients = ingredients;
		this.results = results;
	}
	/**
	 * Returns the stored list itself, so callers see every output rather than the single empty
	 * stack from getResultItem.
	 */
	public List<ItemStack> getResultItems() {
		return results;
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
		// Copies the list into a NonNullList whose default is Ingredient.EMPTY; an empty list
		// gives an empty NonNullList.
		return NonNullList.of(Ingredient.EMPTY, ingredients.toArray(Ingredient[]::new));
	}

	@Override
	public boolean matches(RecipeInput input, Level level) {
		return false;
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		// No grid size fits, whatever the width and height.
		return false;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		// Deliberately empty; the displayable outputs live in getResultItems.
		return ItemStack.EMPTY;
	}

	public static class Serializer<T extends DisplayRecipe> implements RecipeSerializer<T> {
		private final MapCodec<T> codec;
		private final StreamCodec<RegistryFriendlyByteBuf, T> streamCodec;

		protected Serializer(BiFunction<List<Ingredient>, List<ItemStack>, T> factory) {
			// JSON must have an "ingredients" list of non-empty ingredients and a "results" list
			// of item stacks. Both fields are required, and the factory rebuilds the subclass from
			// them.
			this.codec = RecordCodecBuilder.mapCodec(instance -> instance.group(
					Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients),
					ItemStack.CODEC.listOf().fieldOf("results").forGetter(recipe -> recipe.results)).apply(instance, factory));
			// On the network, the ingredients are written first and the results second, each as a
			// length-prefixed list, then passed to the same factory.
			this.streamCodec = StreamCodec.composite(
					Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()), recipe -> recipe.ingredients,
					ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()), recipe -> recipe.results, factory);
		}

		@Override
		public MapCodec<T> codec() {
			return codec;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
			return streamCodec;
		}
	}
}
