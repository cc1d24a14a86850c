/*
 * Tells JEI how to draw a LiminalConversionRecipe: a fixed 134 by 72 area, the interdimensional
 * jukebox item as its icon, and slots placed from the recipe's lists. setRecipe makes one input
 * slot per entry of getIngredients and one output slot per entry of getResultItems, so the slot
 * count follows the recipe data.
 */
package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * JEI category for the liminal conversion: the inputs in a column on the left, the discs it can
 * give in a grid of five columns on the right, four rows for the twenty discs.
 */
public class LiminalConversionRecipeCategory implements IRecipeCategory<LiminalConversionRecipe> {
	public static final ResourceLocation UID = ResourceLocation.parse("liminal_discs:liminal_conversion");

	private final IDrawable slot;
	private final IDrawable icon;

	public LiminalConversionRecipeCategory(IGuiHelper helper) {
		this.slot = helper.getSlotDrawable();
		// Built once from the jukebox block's item form, so the block must already be registered
		// when JEI creates this category.
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get().asItem()));
	}

	@Override
	public RecipeType<LiminalConversionRecipe> getRecipeType() {
		return LiminalDiscsModJeiPlugin.LiminalConversion_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Liminal Conversion");
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public int getWidth() {
		// The fifth output column starts at x 117; its 18-pixel background spans 116 to 134, which
		// sets this width.
		return 134;
	}

	@Override
	public int getHeight() {
		// The fourth output row sits at y 55; its background spans 54 to 72.
		return 72;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, LiminalConversionRecipe recipe, IFocusGroup focuses) {
		List<Ingredient> inputs = recipe.getIngredients();
		for (int i = 0; i < inputs.size(); i++)
			builder.addSlot(RecipeIngredientRole.INPUT, 1, 19 + i * 18).setBackground(slot, -1, -1).addIngredients(inputs.get(i));
		List<ItemStack> outputs = recipe.getResultItems();
		for (int i = 0; i < outputs.size(); i++)
			builder.addSlot(RecipeIngredientRole.OUTPUT, 45 + i % 5 * 18, 1 + i / 5 * 18).setBackground(slot, -1, -1).addItemStack(outputs.get(i));
	}
}
