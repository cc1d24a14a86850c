// Stand-in for Minecraft 1.21.1 net.minecraft.core.registries.BuiltInRegistries, written for this mod; not the game.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The registries in vanilla order; REGISTRY holds them all by their key's location. */
public final class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME));
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
	public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
	public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE);
	/**
	 * A plain registry, where the game's item registry defaults unknown keys to air.
	 */
	public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
	public static final Registry<Potion> POTION = registerSimple(Registries.POTION);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MenuType<?>> MENU = registerSimple(Registries.MENU);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = registerSimple(Registries.RECIPE_TYPE);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = registerSimple(Registries.RECIPE_SERIALIZER);
	public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = registerSimple(Registries.ARMOR_MATERIAL);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE);

	/**
	 * Registries start empty here: none of the game's bootstrap entries, such as air or vanilla
	 * items, are added, and none is frozen, whereas the game fills and freezes them all.
	 */
	private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		Registry.register(REGISTRY, key.location(), registry);
		return registry;
	}
}
