// Stand-in for NeoForge 21.1 net.neoforged.neoforge.capabilities.ItemCapability, written for this mod; not the game.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Holds the providers that RegisterCapabilitiesEvent gave it, by item. */
public final class ItemCapability<T, C> {
	final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();

	@Nullable
	public T getCapability(ItemStack stack, C context) {
		ICapabilityProvider<ItemStack, C, T> provider = stack.isEmpty() ? null : providers.get(stack.getItem());
		return provider == null ? null : provider.getCapability(stack, context);
	}
}
