package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;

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
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Shown in JEI only: the key that starts the jukebox monolith and the items it can drop. The drops
 * are rolled in DropMonolithItemsProcedure, so this recipe never matches.
 */
public class MonolithLootRecipe implements Recipe<RecipeInput> {
	private final List<Ingredient> ingredients;
	private final List<ItemStack> results;

	public MonolithLootRecipe(List<Ingredient> ingredients, List<ItemStack> results) {
		this.ingredients = ingredients;
		this.results = results;
	}

	public List<ItemStack> getResultItems() {
		return results;
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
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
		return false;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return ItemStack.EMPTY;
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

	public static class Serializer implements RecipeSerializer<MonolithLootRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		private static final MapCodec<MonolithLootRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
				Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients),
				ItemStack.CODEC.listOf().fieldOf("results").forGetter(recipe -> recipe.results)).apply(instance, MonolithLootRecipe::new));
		private static final StreamCodec<RegistryFriendlyByteBuf, MonolithLootRecipe> STREAM_CODEC = StreamCodec.composite(
				Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()), recipe -> recipe.ingredients,
				ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()), recipe -> recipe.results, MonolithLootRecipe::new);

		@Override
		public MapCodec<MonolithLootRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, MonolithLootRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}
