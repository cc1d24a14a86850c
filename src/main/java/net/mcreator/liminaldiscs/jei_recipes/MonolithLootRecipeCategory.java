/*
 * Defines the JEI category that displays Monolith Loot recipes as one input slot on the left and
 * up to nine output items in a 3 by 3 grid. The constructor cuts a 104 by 54 region from the
 * monolith GUI texture as the background and uses the jukebox monolith item as the tab icon.
 * getWidth and getHeight take their size from that background, so the slot layout matches the
 * drawn image. JEI calls setRecipe to place the slots and draw to paint the background under them.
 * The recipe type comes from LiminalDiscsModJeiPlugin, which links recipes registered there to
 * this category.
 */
package net.mcreator.liminaldiscs.jei_recipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModJeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MonolithLootRecipeCategory implements IRecipeCategory<MonolithLootRecipe> {

    public static final ResourceLocation UID = ResourceLocation.parse("liminal_discs:monolith_loot");
    public static final ResourceLocation TEXTURE = ResourceLocation.parse("liminal_discs:textures/screens/jukebox_monolith_gui.png");

    private final IDrawable background;
    private final IDrawable icon;
    private final Minecraft mc = Minecraft.getInstance();

    /**
     * createDrawable reads the texture starting at pixel 0,0 with width 104 and height 54; these
     * two numbers also become the category's size through getWidth and getHeight.
     */
    public MonolithLootRecipeCategory(IGuiHelper helper) {
        // Tọa độ X, Y và Kích thước (W, H) của GUI trong hình ảnh.
        // (Lưu ý: Texture (image) phải có kích thước ít nhất là W+X x H+Y)
        this.background = helper.createDrawable(TEXTURE, 0, 0, 104, 54);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get().asItem()));
    }

    @Override
    public RecipeType<MonolithLootRecipe> getRecipeType() {
        // Returning the shared constant is what routes recipes registered under MonolithLoot_Type
        // to this category.
        return LiminalDiscsModJeiPlugin.MonolithLoot_Type;
    }

    @Override
    public Component getTitle() {
        return Component.literal("Monolith Loot");
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    // Kích thước lấy theo background
    @Override
    public int getWidth() {
        return this.background.getWidth();
    }

    @Override
    public int getHeight() {
        return this.background.getHeight();
    }

    @Override
    public void draw(MonolithLootRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Only the background is painted here; the items come from the slots set up in setRecipe.
        background.draw(guiGraphics);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MonolithLootRecipe recipe, IFocusGroup focuses) {

        // Lấy ra danh sách các vật phẩm đầu ra của công thức
        List<ItemStack> recipeOutputs = recipe.getResultItems();

        // Tạo một NonNullList mới có 9 ô trống (ItemStack.EMPTY)
        List<ItemStack> actualOutputs = NonNullList.withSize(9, ItemStack.EMPTY);

        // Chép các vật phẩm từ danh sách đầu ra của công thức vào danh sách trống 9 ô
        for (int i = 0; i < recipeOutputs.size(); i++) {
            // Copying into a list prefilled with ItemStack.EMPTY lets the nine slot calls below
            // read indices 0 to 8 unconditionally: with 4 outputs, indices 4 to 8 stay EMPTY and
            // show as blank cells. A recipe with more than nine outputs would index past the end
            // of this list.
            actualOutputs.set(i, recipeOutputs.get(i));
        }

        // The grid steps 18 pixels per cell, with columns at x 52, 70 and 88 and rows at y 1, 19
        // and 37, filled row by row, so output index 4 lands in the centre cell.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 52, 1).addItemStack(actualOutputs.get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 70, 1).addItemStack(actualOutputs.get(1));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 88, 1).addItemStack(actualOutputs.get(2));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 52, 19).addItemStack(actualOutputs.get(3));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 70, 19).addItemStack(actualOutputs.get(4));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 88, 19).addItemStack(actualOutputs.get(5));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 52, 37).addItemStack(actualOutputs.get(6));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 70, 37).addItemStack(actualOutputs.get(7));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 88, 37).addItemStack(actualOutputs.get(8));

        // The single input slot sits at x 1, y 19, level with the grid's middle row; only the
        // first ingredient is shown, so get(0) needs the recipe to have at least one ingredient.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 19).addIngredients(recipe.getIngredients().get(0));

    }
}
