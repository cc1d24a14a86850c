/*
 * Checks what loading the mod leaves behind. It counts the liminal_discs entries in each registry,
 * confirms each item field of the items class is the registered item, and confirms every mod block
 * has a block item with the same id. It also checks the creative tab's exact order and what JEI
 * received. All registry counts come from filtering each registry's keys by the liminal_discs
 * namespace.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Launcher;
import mezz.jei.api.constants.RecipeTypes;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The start: every registry of the mod holds its entries, the tab lists its items, JEI called the plugins. */
class LoadTest {
	static long count(Registry<?> registry) {
		// Counts only ids in the liminal_discs namespace, so vanilla entries in the same registry
		// are left out.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("liminal_discs")).count();
	}

	@Test
	void loadRegistersEverythingAndCallsJei() throws Exception {
		Launcher.Loaded loaded = Launcher.load();
		// Expected counts per registry. The assertion message names the registry whose count is
		// wrong.
		Map<Registry<?>, Long> expected = Map.ofEntries(Map.entry(BuiltInRegistries.BLOCK, 23L), Map.entry(BuiltInRegistries.SOUND_EVENT, 22L),
				Map.entry(BuiltInRegistries.BLOCK_ENTITY_TYPE, 5L), Map.entry(BuiltInRegistries.MOB_EFFECT, 5L), Map.entry(BuiltInRegistries.POTION, 2L),
				Map.entry(BuiltInRegistries.MENU, 3L), Map.entry(BuiltInRegistries.PARTICLE_TYPE, 2L), Map.entry(BuiltInRegistries.RECIPE_TYPE, 2L),
				Map.entry(BuiltInRegistries.RECIPE_SERIALIZER, 2L), Map.entry(BuiltInRegistries.CREATIVE_MODE_TAB, 1L), Map.entry(NeoForgeRegistries.ATTACHMENT_TYPES, 1L));
		expected.forEach((registry, n) -> assertEquals(n, count(registry), registry.key().location().toString()));
		int items = 0;
		// Reads every public static field of the items class by reflection, with get(null). Only
		// DeferredItem values count, and each must be the very object registered under its id.
		for (var field : LiminalDiscsModItems.class.getFields())
			if (field.get(null) instanceof DeferredItem<?> item) {
				items++;
				assertSame(item.get(), BuiltInRegistries.ITEM.get(item.getId()));
			}
		// Equal totals mean no mod item is registered outside these fields.
		assertEquals(items, count(BuiltInRegistries.ITEM));
		// Each mod block id must also be an item id whose BlockItem wraps that same block.
		for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet())
			if (id.getNamespace().equals("liminal_discs")) {
				Block block = BuiltInRegistries.BLOCK.get(id);
				assertSame(block, assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id)).getBlock());
			}
		// 3600000 is the explosion resistance these block properties give.
		assertEquals(3600000f, LiminalDiscsModBlocks.CARPET_STAIRS.get().getExplosionResistance()); // unbreakable, as its properties say

		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("liminal_discs:liminal_discs_tab"));
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true, loaded.server.registryAccess()));
		// Item paths in display order. The list comparison fails on any change in order, as well
		// as on a missing or extra item.
		List<String> ids = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
		assertEquals(List.of("forgottenmemoriesdisc", "its_playtime_disc", "burning_memory_disc", "quarto_de_hotel_disc", "camaraderie_disc",
				"quiet_internal_rebellions_disc", "six_forty_seven_disc", "childishly_fresh_eyes_disc", "still_life_disc", "plage_coquillage_disc",
				"browser_history_disc", "hey_kids_disc", "star_u_disc", "blank_2_nowhere_disc", "long_term_dusk_glimpses_disc", "resonance_disc",
				"still_life_kane_disc", "nevermind_disc", "let_go_disc", "coffee_break_disc", "old_liminal_disc", "disc_powder", "musical_elixir",
				"musical_cluster", "musical_shard", "musical_key", "advanced_disc_box", "disc_box", "dimensional_jukebox", "interdimensional_jukebox",
				"jukebox_monolith", "jukebox_piece", "blank_artifact", "enchant_liminal_artifact", "tp_liminal_artifact", "potion_liminal_artifact",
				"chest_liminal_artifact", "trapped_jukebox", "enchant_liminal_template", "tp_liminal_template", "potion_liminal_template",
				"chest_liminal_template", "reality_fragment", "almond", "almond_water", "grilled_almond", "perfumed_candle", "liminal_detector",
				"fake_wallpaper", "fake_ceilling", "fake_carpet", "fake_carpet_stairs", "fake_ceilling_lamp", "liminium_scrap", "liminium_ingot",
				"liminium_block", "liminium_smithing_upgrade", "liminium_helmet", "liminium_chestplate", "liminium_leggings", "liminium_boots",
				"liminium_sword", "liminium_pickaxe", "liminium_axe", "liminium_shovel", "liminium_hoe", "bacteria_plushie"), ids);

		// JEI must have been given these four plugin classes in this order, and then 2 categories
		// and 8 anvil recipes.
		assertEquals(List.of("LiminalDiscsModAnvilRecipes", "LiminalDiscsModJeiInformation", "LiminalDiscsModJeiPlugin", "LiminalDiscsJeiPlugin"),
				loaded.jeiPlugins.stream().map(Class::getSimpleName).toList());
		assertEquals(2, loaded.jei.categories.size());
		assertEquals(8, loaded.jei.recipes.get(RecipeTypes.ANVIL).size());
	}
}
