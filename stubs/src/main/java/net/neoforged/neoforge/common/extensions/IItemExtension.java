// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.extensions.IItemExtension, written for this mod; not the game.
package net.neoforged.neoforge.common.extensions;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

public interface IItemExtension {
	@Nullable
	default EquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}

	/** The stand-in's enchantments name no items of their own, so every enchantable item supports them. */
	default boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) {
		return stack.is(Items.ENCHANTED_BOOK) || stack.getItem().isEnchantable(stack);
	}

	default boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	default float getXpRepairRatio(ItemStack stack) {
		return 2f;
	}
}
