/*
 * Shows four liminal artifact upgrades as anvil recipes in JEI. For each artifact item,
 * registerRecipes builds a left stack at damage 15 and an upgraded copy at damage 11. All four
 * recipes use one jukebox-piece stack as the right-hand input. They are then handed to JEI's
 * built-in anvil category in a single call. getPluginUid supplies the identifier JEI uses to tell
 * this plugin apart from others.
 */
package net.mcreator.liminaldiscs.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI plugin for Liminal Discs.
 * Registers custom anvil recipes to show liminal artifact upgrades.
 */
@JeiPlugin
public class LiminalDiscsJeiPlugin implements IModPlugin {

    /**
     * JEI keys plugins by this id, so it has to stay distinct from other plugins' ids; it sits
     * under the liminal_discs namespace.
     */
    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("liminal_discs", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The vanilla recipe factory builds anvil recipes that JEI's built-in anvil category
        // already knows how to draw, so no custom category is needed for these.
        IVanillaRecipeFactory recipeFactory = registration.getJeiHelpers().getVanillaRecipeFactory();

        // Liminal Artifact Upgrade Recipes (4 variants)
        ItemStack upgradeArtifact = new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get());

        // Enchant Artifact: 15 damage (left) -> 11 damage (upgraded)
        ItemStack enchantLeft = new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get());
        // Damage is set on a fresh stack of each item; pairing damage 15 on the left with damage
        // 11 on the output makes the recipe read as a 4-point drop in damage, since 15 - 11 = 4.
        enchantLeft.setDamageValue(15);
        ItemStack enchantOutput = new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get());
        enchantOutput.setDamageValue(11);
        // Each list holds one stack, so JEI shows one fixed left item, right item and result
        // rather than cycling alternatives; the same upgradeArtifact instance serves as the right
        // input of all four recipes.
        IJeiAnvilRecipe enchantUpgrade = recipeFactory.createAnvilRecipe(
                List.of(enchantLeft),
                List.of(upgradeArtifact),
                List.of(enchantOutput)
        );

        // Chest Artifact: 15 damage (left) -> 11 damage (upgraded)
        ItemStack chestLeft = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
        chestLeft.setDamageValue(15);
        ItemStack chestOutput = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
        chestOutput.setDamageValue(11);
        IJeiAnvilRecipe chestUpgrade = recipeFactory.createAnvilRecipe(
                List.of(chestLeft),
                List.of(upgradeArtifact),
                List.of(chestOutput)
        );

        // TP Artifact: 15 damage (left) -> 11 damage (upgraded)
        ItemStack tpLeft = new ItemStack(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get());
        tpLeft.setDamageValue(15);
        ItemStack tpOutput = new ItemStack(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get());
        tpOutput.setDamageValue(11);
        IJeiAnvilRecipe tpUpgrade = recipeFactory.createAnvilRecipe(
                List.of(tpLeft),
                List.of(upgradeArtifact),
                List.of(tpOutput)
        );

        // Potion Artifact: 15 damage (left) -> 11 damage (upgraded)
        ItemStack potionLeft = new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get());
        potionLeft.setDamageValue(15);
        ItemStack potionOutput = new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get());
        potionOutput.setDamageValue(11);
        IJeiAnvilRecipe potionUpgrade = recipeFactory.createAnvilRecipe(
                List.of(potionLeft),
                List.of(upgradeArtifact),
                List.of(potionOutput)
        );

        // Only recipes placed in this list reach JEI; one built above but left out here would
        // never be shown.
        registration.addRecipes(RecipeTypes.ANVIL, List.of(enchantUpgrade, chestUpgrade, tpUpgrade, potionUpgrade));
    }
}
