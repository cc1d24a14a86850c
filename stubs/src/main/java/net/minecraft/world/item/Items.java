// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Items, written for this mod; not the game.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = registerItem("air", new Item(new Item.Properties()));
	public static final Item JUKEBOX = registerBlock(Blocks.JUKEBOX);
	public static final Item DIAMOND = registerItem("diamond", new Item(new Item.Properties()));
	public static final Item GOLD_INGOT = registerItem("gold_ingot", new Item(new Item.Properties()));
	public static final Item REDSTONE = registerItem("redstone", new Item(new Item.Properties()));
	public static final Item GLOWSTONE_DUST = registerItem("glowstone_dust", new Item(new Item.Properties()));
	public static final Item GUNPOWDER = registerItem("gunpowder", new Item(new Item.Properties()));
	public static final Item SUGAR = registerItem("sugar", new Item(new Item.Properties()));
	public static final Item NETHER_WART = registerItem("nether_wart", new Item(new Item.Properties()));
	public static final Item GOLDEN_CARROT = registerItem("golden_carrot", new Item(new Item.Properties()));
	public static final Item MAGMA_CREAM = registerItem("magma_cream", new Item(new Item.Properties()));
	public static final Item BLAZE_POWDER = registerItem("blaze_powder", new Item(new Item.Properties()));
	public static final Item FERMENTED_SPIDER_EYE = registerItem("fermented_spider_eye", new Item(new Item.Properties()));
	public static final Item GLASS_BOTTLE = registerItem("glass_bottle", new Item(new Item.Properties()));
	public static final Item POTION = registerItem("potion", new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	/**
	 * A plain Item in this stub, so it cannot be thrown, unlike the game's SplashPotionItem.
	 */
	public static final Item SPLASH_POTION = registerItem("splash_potion", new Item(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	/**
	 * A plain Item here, where the game uses LingeringPotionItem.
	 */
	public static final Item LINGERING_POTION = registerItem("lingering_potion", new Item(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	/**
	 * A plain Item here; in the game this is an ExperienceBottleItem.
	 */
	public static final Item EXPERIENCE_BOTTLE = registerItem("experience_bottle", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
	public static final Item ENCHANTED_BOOK = registerItem("enchanted_book", new Item(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON).component(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY)));
	/**
	 * A plain Item here, so brushing does nothing, unlike the game's BrushItem.
	 */
	public static final Item BRUSH = registerItem("brush", new Item(new Item.Properties().durability(64)));

	public static Item registerBlock(Block block) {
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	public static Item registerItem(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
