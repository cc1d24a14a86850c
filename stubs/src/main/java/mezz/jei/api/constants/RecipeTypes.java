// Stand-in for JEI mezz.jei.api.constants.RecipeTypes, written for this mod; not the game.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import net.minecraft.resources.ResourceLocation;

public final class RecipeTypes {
	public static final RecipeType<IJeiAnvilRecipe> ANVIL = new RecipeType<>(ResourceLocation.withDefaultNamespace("anvil"), IJeiAnvilRecipe.class);
}
