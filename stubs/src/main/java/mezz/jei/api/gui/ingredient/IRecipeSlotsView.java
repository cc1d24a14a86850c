// Stand-in for JEI mezz.jei.api.gui.ingredient.IRecipeSlotsView, written for this mod; not the game.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
