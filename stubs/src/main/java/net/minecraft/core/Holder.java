// Stand-in for Minecraft 1.21.1 net.minecraft.core.Holder, written for this mod; not the game.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	Stream<TagKey<T>> tags();

	default boolean is(ResourceKey<T> resourceKey) {
		return unwrapKey().map(resourceKey::equals).orElse(false);
	}

	default boolean is(TagKey<T> tagKey) {
		return tags().anyMatch(tagKey::equals);
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}

		@Override
		public Stream<TagKey<T>> tags() {
			return Stream.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		final Set<TagKey<T>> tags = new HashSet<>();

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			// Returns whatever the constructor was given, null included; the game's reference
			// throws IllegalStateException while its value is unbound.
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public Stream<TagKey<T>> tags() {
			return tags.stream();
		}

		/** Equal to any holder of the same key (as NeoForge's DeferredHolder is), so either finds the other in a map. */
		@Override
		public boolean equals(Object o) {
			return o instanceof Holder<?> holder && holder.unwrapKey().equals(unwrapKey());
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
