// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageTypes, written for this mod; not the game.
package net.minecraft.world.damagesource;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;

public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = create("in_fire");
	ResourceKey<DamageType> ON_FIRE = create("on_fire");
	ResourceKey<DamageType> LAVA = create("lava");
	ResourceKey<DamageType> IN_WALL = create("in_wall");
	ResourceKey<DamageType> FALL = create("fall");
	ResourceKey<DamageType> GENERIC = create("generic");
	ResourceKey<DamageType> EXPLOSION = create("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = create("player_explosion");

	private static ResourceKey<DamageType> create(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}

	/** Fills the data-driven damage type registry with these vanilla types and their is_fire tag. */
	static void bootstrap(MappedRegistry<DamageType> registry) {
		registry.register(IN_FIRE, new DamageType("inFire", 0.1F));
		registry.register(ON_FIRE, new DamageType("onFire", 0.0F));
		registry.register(LAVA, new DamageType("lava", 0.1F));
		registry.register(IN_WALL, new DamageType("inWall", 0.0F));
		registry.register(FALL, new DamageType("fall", 0.0F));
		registry.register(GENERIC, new DamageType("generic", 0.0F));
		registry.register(EXPLOSION, new DamageType("explosion", 0.1F));
		registry.register(PLAYER_EXPLOSION, new DamageType("explosion.player", 0.1F));
		// Here the is_fire tag holds only these three types, and no other damage type tag is
		// bound. In the game, the tag data also lists types such as hot_floor and fireball.
		registry.bindTags(Map.of(DamageTypeTags.IS_FIRE, holders(registry, IN_FIRE, ON_FIRE, LAVA)));
	}

	@SafeVarargs
	private static List<Holder<DamageType>> holders(MappedRegistry<DamageType> registry, ResourceKey<DamageType>... keys) {
		return Stream.of(keys).<Holder<DamageType>>map(registry::getHolderOrThrow).toList();
	}
}
