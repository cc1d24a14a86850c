/*
 * Registers one creative-mode inventory tab under the liminal_discs namespace, listing the mod's
 * items and block items. The tab is created lazily through the deferred register, and its icon and
 * contents are suppliers that are evaluated only when the game builds the tab. Each entry calls
 * get() on a holder from LiminalDiscsModItems or LiminalDiscsModBlocks, so those registers must
 * already be populated when the contents are built.
 */
package net.mcreator.liminaldiscs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModTabs {
	/**
	 * Queues the tab for the vanilla creative-tab registry. Like any deferred register, it only
	 * takes effect once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "liminal_discs");
	/**
	 * The title is a translation key, so the visible name comes from the language files, and the
	 * raw key is shown if no entry exists. The icon is a supplier so that the disc item is looked
	 * up after item registration, not while this static field initialises.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LIMINAL_DISCS_TAB = REGISTRY.register("liminal_discs_tab", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.liminal_discs.liminal_discs_tab")).icon(() -> new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get())).displayItems((parameters, tabData) -> {
				// The sequence of accept calls is the order in which entries appear in the tab:
				// discs first, then crafting materials, artifacts, decorative blocks, and finally
				// the liminium gear.
				tabData.accept(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get());
				tabData.accept(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get());
				tabData.accept(LiminalDiscsModItems.BURNING_MEMORY_DISC.get());
				tabData.accept(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get());
				tabData.accept(LiminalDiscsModItems.CAMARADERIE_DISC.get());
				tabData.accept(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get());
				tabData.accept(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get());
				tabData.accept(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get());
				tabData.accept(LiminalDiscsModItems.STILL_LIFE_DISC.get());
				tabData.accept(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get());
				tabData.accept(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get());
				tabData.accept(LiminalDiscsModItems.HEY_KIDS_DISC.get());
				tabData.accept(LiminalDiscsModItems.STAR_U_DISC.get());
				tabData.accept(LiminalDiscsModItems.BLANK_2_NOWHERE_DISC.get());
				tabData.accept(LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC.get());
				tabData.accept(LiminalDiscsModItems.RESONANCE_DISC.get());
				tabData.accept(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get());
				tabData.accept(LiminalDiscsModItems.NEVERMIND_DISC.get());
				tabData.accept(LiminalDiscsModItems.LET_GO_DISC.get());
				tabData.accept(LiminalDiscsModItems.COFFEE_BREAK_DISC.get());
				tabData.accept(LiminalDiscsModItems.OLD_LIMINAL_DISC.get());
				tabData.accept(LiminalDiscsModItems.DISC_POWDER.get());
				tabData.accept(LiminalDiscsModItems.MUSICAL_ELIXIR.get());
				// Blocks are passed through asItem() to get their item form. If a block had no
				// registered item, asItem() would yield air, and the display builder rejects an
				// empty stack.
				tabData.accept(LiminalDiscsModBlocks.MUSICAL_CLUSTER.get().asItem());
				tabData.accept(LiminalDiscsModItems.MUSICAL_SHARD.get());
				tabData.accept(LiminalDiscsModItems.MUSICAL_KEY.get());
				tabData.accept(LiminalDiscsModItems.ADVANCED_DISC_BOX.get());
				tabData.accept(LiminalDiscsModItems.DISC_BOX.get());
				// Each object may be accepted only once per tab. Listing the same item twice here
				// makes the display builder throw when the tab contents are generated.
				tabData.accept(LiminalDiscsModBlocks.DIMENSIONAL_JUKEBOX.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get().asItem());
				tabData.accept(LiminalDiscsModItems.JUKEBOX_PIECE.get());
				tabData.accept(LiminalDiscsModItems.BLANK_ARTIFACT.get());
				tabData.accept(LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get());
				tabData.accept(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get());
				tabData.accept(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get());
				tabData.accept(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
				// This block entry sits between the artifacts and the templates, so moving a line
				// changes where it is displayed, not what is registered.
				tabData.accept(LiminalDiscsModBlocks.TRAPPED_JUKEBOX.get().asItem());
				tabData.accept(LiminalDiscsModItems.ENCHANT_LIMINAL_TEMPLATE.get());
				tabData.accept(LiminalDiscsModItems.TP_LIMINAL_TEMPLATE.get());
				tabData.accept(LiminalDiscsModItems.POTION_LIMINAL_TEMPLATE.get());
				tabData.accept(LiminalDiscsModItems.CHEST_LIMINAL_TEMPLATE.get());
				tabData.accept(LiminalDiscsModItems.REALITY_FRAGMENT.get());
				tabData.accept(LiminalDiscsModItems.ALMOND.get());
				tabData.accept(LiminalDiscsModItems.ALMOND_WATER.get());
				tabData.accept(LiminalDiscsModItems.GRILLED_ALMOND.get());
				// Block items and plain items can be freely interleaved. The tab stores stacks of
				// count one for both kinds.
				tabData.accept(LiminalDiscsModBlocks.PERFUMED_CANDLE.get().asItem());
				tabData.accept(LiminalDiscsModItems.LIMINAL_DETECTOR.get());
				tabData.accept(LiminalDiscsModBlocks.FAKE_WALLPAPER.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.FAKE_CEILLING.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.FAKE_CARPET.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.FAKE_CARPET_STAIRS.get().asItem());
				tabData.accept(LiminalDiscsModBlocks.FAKE_CEILLING_LAMP.get().asItem());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_SCRAP.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_INGOT.get());
				tabData.accept(LiminalDiscsModBlocks.LIMINIUM_BLOCK.get().asItem());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_SMITHING_UPGRADE.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_HELMET.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_CHESTPLATE.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_LEGGINGS.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_BOOTS.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_SWORD.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_PICKAXE.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_AXE.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_SHOVEL.get());
				tabData.accept(LiminalDiscsModItems.LIMINIUM_HOE.get());
				// Last entry in the tab. New items appended after this line show up at the end,
				// once their own holders are registered.
				tabData.accept(LiminalDiscsModBlocks.BACTERIA_PLUSHIE.get().asItem());
			}).build());
}
