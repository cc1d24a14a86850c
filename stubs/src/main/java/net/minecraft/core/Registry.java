// Stand-in for Minecraft 1.21.1 net.minecraft.core.Registry, written for this mod; not the game.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation location);

	T get(ResourceKey<T> key);

	ResourceLocation getKey(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	Holder<T> wrapAsHolder(T value);

	Optional<HolderSet.Named<T>> getTag(TagKey<T> key);

	Set<ResourceLocation> keySet();

	Stream<Holder.Reference<T>> holders();

	HolderLookup.RegistryLookup<T> asLookup();

	default Optional<Holder.Reference<T>> getHolder(ResourceLocation location) {
		return getHolder(ResourceKey.create(key(), location));
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	default Optional<T> getOptional(ResourceLocation location) {
		return Optional.ofNullable(get(location));
	}

	default Iterable<Holder<T>> getTagOrEmpty(TagKey<T> key) {
		return getTag(key).<Iterable<Holder<T>>>map(set -> set).orElse(Set.of());
	}

	default Stream<T> stream() {
		return holders().map(Holder::value);
	}

	default Codec<T> byNameCodec() {
		return ResourceLocation.CODEC.flatXmap(location -> getOptional(location).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key() + ": " + location)),
				value -> DataResult.success(getKey(value)));
	}

	static <V, T extends V> T register(Registry<V> registry, String name, T value) {
		return register(registry, ResourceLocation.parse(name), value);
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
		((MappedRegistry<V>) registry).register(ResourceKey.create(registry.key(), location), value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation location, T value) {
		return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), location), value);
	}
}
