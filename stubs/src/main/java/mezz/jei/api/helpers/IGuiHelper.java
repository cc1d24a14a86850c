// Stand-in for JEI mezz.jei.api.helpers.IGuiHelper, written for this mod; not the game.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public interface IGuiHelper {
	IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

	IDrawable getSlotDrawable();
}
