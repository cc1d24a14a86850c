/*
 * Adds two custom recipe categories to JEI, fills them with the matching recipes from the client's
 * recipe manager, and marks a block as the catalyst of each. JEI calls registerCategories before
 * registerRecipes and registerRecipeCatalysts. The two static RecipeType fields tie these three
 * steps together, so each must stay the same object across all of them.
 */
package net.mcreator.liminaldiscs.init;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.liminaldiscs.jei_recipes.LiminalConversionRecipe;
import net.mcreator.liminaldiscs.jei_recipes.LiminalConversionRecipeCategory;
import net.mcreator.liminaldiscs.jei_recipes.MonolithLootRecipe;
import net.mcreator.liminaldiscs.jei_recipes.MonolithLootRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;

@JeiPlugin
public class LiminalDiscsModJeiPlugin implements IModPlugin {
 /**
  * Pairs the category's UID with the recipe class. Recipes and the catalyst are filed under this
  * key, and JEI matches them to the category that has the same UID.
  */
 public static RecipeType<LiminalConversionRecipe> LiminalConversion_Type=new RecipeType<>(LiminalConversionRecipeCategory.UID, LiminalConversionRecipe.class);
 public static RecipeType<MonolithLootRecipe> MonolithLoot_Type=new RecipeType<>(MonolithLootRecipeCategory.UID, MonolithLootRecipe.class);
 
 @Override
 public ResourceLocation getPluginUid() {
  return ResourceLocation.parse("liminal_discs:jei_plugin");
 }
 
 @Override
 public void registerCategories(IRecipeCategoryRegistration registration) {
  
  registration.addRecipeCategories(
   new LiminalConversionRecipeCategory(registration.getJeiHelpers().getGuiHelper())
  );
  
  registration.addRecipeCategories(
   new MonolithLootRecipeCategory(registration.getJeiHelpers().getGuiHelper())
  );
 }
 
 @Override
 public void registerRecipes(IRecipeRegistration registration) {
 // Recipes are read from the client world, so a world must be loaded. If it is not, requireNonNull
 // throws a NullPointerException.
 RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
 
 // getAllRecipesFor returns RecipeHolder wrappers, and JEI wants the bare recipes, so map unwraps
 // each one. No recipes of this type gives an empty list and an empty category.
 List<LiminalConversionRecipe> LiminalConversionRecipes = recipeManager.getAllRecipesFor(LiminalConversionRecipe.Type.INSTANCE)
  .stream()
  .map(RecipeHolder::value)
  .collect(Collectors.toList());
  
 registration.addRecipes(LiminalConversion_Type, LiminalConversionRecipes);
 
 List<MonolithLootRecipe> MonolithLootRecipes = recipeManager.getAllRecipesFor(MonolithLootRecipe.Type.INSTANCE)
  .stream()
  .map(RecipeHolder::value)
  .collect(Collectors.toList());
  
 registration.addRecipes(MonolithLoot_Type, MonolithLootRecipes);
 }
 // Catalysts
 @Override
 public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
  // The jukebox's item form is shown as the workstation for conversion recipes. Clicking it in JEI
  // lists this category.
  registration.addRecipeCatalyst(
   new ItemStack(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get().asItem()),
    LiminalConversion_Type);
    
  registration.addRecipeCatalyst(new ItemStack(LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get().asItem()), MonolithLoot_Type);
    }
 }
