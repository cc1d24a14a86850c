// Stand-in for JEI mezz.jei.api.gui.builder.IRecipeLayoutBuilder, written for this mod; not the game.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
	IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
