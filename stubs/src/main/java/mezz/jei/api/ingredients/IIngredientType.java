// Stand-in for JEI mezz.jei.api.ingredients.IIngredientType, written for this mod; not the game.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
