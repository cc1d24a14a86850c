/*
 * Attaches a translated description page in JEI to each of this mod's items and blocks. JEI finds
 * the class through its plugin annotation and calls registerRecipes while it loads. Each call
 * there pairs a list of stacks with one translation key. Every stack in the list then shows that
 * text in its information tab. No state is kept between calls, and the order of the calls does not
 * matter.
 */
package net.mcreator.liminaldiscs.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * The annotation is how JEI finds and creates this plugin. Without it the class is never loaded
 * and none of the pages below appear.
 */
@JeiPlugin
public class LiminalDiscsModJeiInformation implements IModPlugin {
 @Override
 public ResourceLocation getPluginUid() { 
  // The UID must differ from every other JEI plugin's UID, including the
  // "liminal_discs:jei_plugin" used by the mod's other plugin class.
  return ResourceLocation.parse("liminal_discs:information"); 
 }
 @Override
 public void registerRecipes(IRecipeRegistration registration) {
  // Component.translatable only stores the key; the text is looked up in the language files when
  // JEI draws it. A key with no entry is shown to the player as the raw key string.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.old_liminal_discinfo"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINAL_DETECTOR.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminal_detector_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.REALITY_FRAGMENT.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.reality_fragment_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.MUSICAL_SHARD.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.musical_shard_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_HOE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_hoe_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_AXE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_axe_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_HELMET.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_helmet_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_LEGGINGS.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_leggings_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_CHESTPLATE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_chestplate_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_BOOTS.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_boots_info"));
  // ItemStack takes an ItemLike, so a block gives the stack of its item form. That is what JEI
  // lists for blocks such as this jukebox.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.interdimensional_jukebox_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.DIMENSIONAL_JUKEBOX.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.dimensional_jukebox_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_SWORD.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_sword_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.BACTERIA_PLUSHIE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.bacteria_plushie_info"));
  // This page is shared by four armor pieces, and each piece also has its own page above. JEI
  // shows a piece's own page and this shared one in the same information view.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_CHESTPLATE.get()), new ItemStack(LiminalDiscsModItems.LIMINIUM_LEGGINGS.get()), new ItemStack(LiminalDiscsModItems.LIMINIUM_BOOTS.get()), new ItemStack(LiminalDiscsModItems.LIMINIUM_HELMET.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.set_bonus_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_PICKAXE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_pickaxe_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_SHOVEL.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.liminium_shovel_info"));
  // The smithing upgrade item uses the key "template_info", not a key built from its own item
  // name. Renaming either one means changing both this line and the language file.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.LIMINIUM_SMITHING_UPGRADE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.template_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.PERFUMED_CANDLE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.perfumed_candle_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.MUSICAL_KEY.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.musical_key_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.ADVANCED_DISC_BOX.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.advanced_disc_box_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.jukebox_monolith_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.jukebox_piece_info"));
  // Almond water and the perfumed candle share this page. The candle also has its own page, so it
  // lists both texts.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.ALMOND_WATER.get()), new ItemStack(LiminalDiscsModBlocks.PERFUMED_CANDLE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.almond_water_info"));
  // Each of the four artifact items gets its own separate page, keyed by its item name.
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.tp_liminal_artifact_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.potion_liminal_artifact_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.enchant_liminal_artifact_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.chest_liminal_artifact_info"));
  registration.addIngredientInfo(List.of(new ItemStack(LiminalDiscsModBlocks.MUSICAL_CLUSTER.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.liminal_discs.musical_cluster_info"));
 }
}
