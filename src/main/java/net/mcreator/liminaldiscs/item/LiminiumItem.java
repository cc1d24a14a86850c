/*
 * Holds the liminium armor classes and the tier that the liminium tools build on. A mod-bus
 * RegisterEvent listener adds the armor material under liminal_discs:liminium, and the armor items
 * reach that material through a lazy holder with the same key, so both uses of the key must match.
 * Each nested piece only chooses its armor slot.
 */
package net.mcreator.liminaldiscs.item;

import java.util.List;
import java.util.Map;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The liminium armor pieces, and the material and tier shared by the armor and the tools. Their
 * numbers are netherite's; both are repaired with the liminium ingot.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class LiminiumItem extends ArmorItem {
	/**
	 * A single key serves as the registry name, the lazy holder's target and the armor texture
	 * layer.
	 */
	private static final ResourceLocation LIMINIUM = ResourceLocation.fromNamespaceAndPath("liminal_discs", "liminium");
	/**
	 * Resolved lazily, so the armor items may be built before the armor material registry event.
	 */
	private static final Holder<ArmorMaterial> ARMOR_MATERIAL = DeferredHolder.create(Registries.ARMOR_MATERIAL, LIMINIUM);
	/**
	 * The arguments are the incorrect-blocks tag, 2031 uses, speed 9, attack bonus 4 and
	 * enchantability 15. The repair supplier reads LIMINIUM_INGOT only when asked, not when this
	 * class loads.
	 */
	public static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2031, 9f, 4f, 15,
			() -> Ingredient.of(LiminalDiscsModItems.LIMINIUM_INGOT.get()));

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		// event.register runs the lambda only when this event is for the armor material registry,
		// even though RegisterEvent is posted once per registry. The arguments are per-slot
		// defense, enchantability 15, equip sound, repair ingredient, one layer, toughness 3 and
		// knockback resistance 0.1.
		event.register(Registries.ARMOR_MATERIAL, helper -> helper.register(LIMINIUM, new ArmorMaterial(
				Map.of(ArmorItem.Type.BOOTS, 3, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.HELMET, 3), 15,
				SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(LiminalDiscsModItems.LIMINIUM_INGOT.get()),
				List.of(new ArmorMaterial.Layer(LIMINIUM)), 3f, 0.1f)));
	}

	public LiminiumItem(ArmorItem.Type type) {
		// Durability is the slot's base value times 37. For example, the helmet's base of 11 gives
		// 407.
		super(ARMOR_MATERIAL, type, new Item.Properties().durability(type.getDurability(37)).fireResistant());
	}

	public static class Helmet extends LiminiumItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}

	public static class Chestplate extends LiminiumItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}

	public static class Leggings extends LiminiumItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS);
		}
	}

	public static class Boots extends LiminiumItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS);
		}
	}
}
