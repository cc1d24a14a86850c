// Stand-in for JEI mezz.jei.api.gui.builder.IRecipeSlotBuilder, written for this mod; not the game.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder addItemStack(ItemStack itemStack);

	IRecipeSlotBuilder addIngredients(Ingredient ingredient);

	IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);
}
