// Stand-in for JEI mezz.jei.api.recipe.RecipeIngredientRole, written for this mod; not the game.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT,
	OUTPUT
}
