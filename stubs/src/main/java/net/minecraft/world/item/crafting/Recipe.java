// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Recipe, written for this mod; not the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks the game's other default methods, such as getRemainingItems and isSpecial.
 */
public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, Level level);

	ItemStack assemble(T input, HolderLookup.Provider registries);

	boolean canCraftInDimensions(int width, int height);

	ItemStack getResultItem(HolderLookup.Provider registries);

	default NonNullList<Ingredient> getIngredients() {
		return NonNullList.create();
	}

	RecipeSerializer<?> getSerializer();

	RecipeType<?> getType();
}
