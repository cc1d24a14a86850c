/*
 * Creates deferred registers for the mod's two custom recipe types and their serializers, and
 * fills them while the mod is being built. The mod's own event bus is looked up by id. The
 * registers are attached to that bus and then given one type and one serializer per recipe kind.
 * Entries have to be added before the registry event fires, or they never reach the game's
 * registries.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.jei_recipes.LiminalConversionRecipe;
import net.mcreator.liminaldiscs.jei_recipes.MonolithLootRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class LiminalDiscsModRecipeTypes {
 public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES=DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE,"liminal_discs");
 public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS=DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER,"liminal_discs");
 
 @SubscribeEvent
 public static void register(FMLConstructModEvent event){
  // The Optional from getModContainerById is unwrapped with get(). If no mod has the id
  // "liminal_discs", this throws a NoSuchElementException.
  IEventBus bus = ModList.get().getModContainerById("liminal_discs").get().getEventBus();
  event.enqueueWork(()->{
   RECIPE_TYPES.register(bus);
   SERIALIZERS.register(bus);
   // A type and a serializer share each name. They live in separate registries, so the names do
   // not clash.
   RECIPE_TYPES.register("liminal_conversion",()->LiminalConversionRecipe.Type.INSTANCE);
   SERIALIZERS.register("liminal_conversion",()->LiminalConversionRecipe.Serializer.INSTANCE);
   
   RECIPE_TYPES.register("monolith_loot",()->MonolithLootRecipe.Type.INSTANCE);
   SERIALIZERS.register("monolith_loot",()->MonolithLootRecipe.Serializer.INSTANCE);
  });
 }
}
