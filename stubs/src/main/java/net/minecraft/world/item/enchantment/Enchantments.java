// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.enchantment.Enchantments, written for this mod; not the game.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EnchantmentTags;

/**
 * Registers five enchantments with only a name and a max level, where the game builds full
 * definitions.
 */
public class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
	public static final ResourceKey<Enchantment> MENDING = key("mending");
	public static final ResourceKey<Enchantment> BINDING_CURSE = key("binding_curse");
	public static final ResourceKey<Enchantment> VANISHING_CURSE = key("vanishing_curse");

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
	}

	/** Fills the data-driven enchantment registry with these vanilla enchantments and the curse tag. */
	public static void bootstrap(MappedRegistry<Enchantment> registry) {
		register(registry, SHARPNESS, 5);
		register(registry, UNBREAKING, 3);
		register(registry, MENDING, 1);
		register(registry, BINDING_CURSE, 1);
		register(registry, VANISHING_CURSE, 1);
		// The game reads this tag from data; here it is bound by hand.
		registry.bindTags(Map.of(EnchantmentTags.CURSE, List.of(registry.getHolderOrThrow(BINDING_CURSE), registry.getHolderOrThrow(VANISHING_CURSE))));
	}

	private static void register(MappedRegistry<Enchantment> registry, ResourceKey<Enchantment> key, int maxLevel) {
		registry.register(key, new Enchantment(Component.translatable("enchantment.minecraft." + key.location().getPath()), maxLevel));
	}
}
