/*
 * JEI plugin that lists four anvil recipes, each combining a blank artifact with one template into
 * the matching artifact. JEI finds it through the @JeiPlugin annotation and calls registerRecipes.
 * This only shows the recipes in JEI's anvil category and does not change what an anvil produces.
 */
package net.mcreator.liminaldiscs.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class LiminalDiscsModAnvilRecipes implements IModPlugin {

    /**
     * Fixed id JEI uses to identify this plugin.
     */
    public ResourceLocation getPluginUid() {
        return ResourceLocation.parse("liminal_discs:anvil_recipes");
    }

    public void registerRecipes(IRecipeRegistration registration) {
        IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
        List<IJeiAnvilRecipe> anvilRecipes = new ArrayList<>();

        // The initial EMPTY value is overwritten before use; rightItem is reused for each recipe's
        // right input.
        ItemStack rightItem = ItemStack.EMPTY;
        rightItem = new ItemStack(LiminalDiscsModItems.TP_LIMINAL_TEMPLATE.get());
        rightItem.setCount(1);
        // Left input is a blank artifact, right input is the single template, output is the
        // matching artifact.
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack(LiminalDiscsModItems.BLANK_ARTIFACT.get()),
                List.of(rightItem.copy()),
                List.of(new ItemStack(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get()))));
        rightItem = new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_TEMPLATE.get());
        rightItem.setCount(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack(LiminalDiscsModItems.BLANK_ARTIFACT.get()),
                List.of(rightItem.copy()),
                List.of(new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get()))));
        rightItem = new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_TEMPLATE.get());
        rightItem.setCount(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack(LiminalDiscsModItems.BLANK_ARTIFACT.get()),
                List.of(rightItem.copy()),
                List.of(new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get()))));
        rightItem = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_TEMPLATE.get());
        rightItem.setCount(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack(LiminalDiscsModItems.BLANK_ARTIFACT.get()),
                List.of(rightItem.copy()),
                List.of(new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get()))));

        // All four are added in one call under JEI's vanilla anvil category.
        registration.addRecipes(RecipeTypes.ANVIL, anvilRecipes);

    }

}
