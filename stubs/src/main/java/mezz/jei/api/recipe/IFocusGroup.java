// Stand-in for JEI mezz.jei.api.recipe.IFocusGroup, written for this mod; not the game.
package mezz.jei.api.recipe;

/** The ingredients a JEI view is focused on; the recorded layouts have none. */
public interface IFocusGroup {
}
