// Stand-in for JEI mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe, written for this mod; not the game.
package mezz.jei.api.recipe.vanilla;

public interface IJeiAnvilRecipe {
}
