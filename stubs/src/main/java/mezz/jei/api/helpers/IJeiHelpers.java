// Stand-in for JEI mezz.jei.api.helpers.IJeiHelpers, written for this mod; not the game.
package mezz.jei.api.helpers;

import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();

	IVanillaRecipeFactory getVanillaRecipeFactory();
}
