// Stand-in for NeoForge 21.1 net.neoforged.neoforge.registries.DeferredHolder, written for this mod; not the game.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Resolves from its registry in BuiltInRegistries.REGISTRY once the value is registered. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, valueName));
	}

	@SuppressWarnings("unchecked")
	public Holder<R> getDelegate() {
		// Looks the holder up again on every call, where NeoForge binds it once and keeps it.
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
		Holder<R> holder = registry == null ? null : registry.getHolder(key).orElse(null);
		if (holder == null)
			throw new NullPointerException("Trying to access unbound value: " + key);
		return holder;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return (T) value();
	}

	@Override
	public R value() {
		return getDelegate().value();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public Stream<TagKey<R>> tags() {
		return getDelegate().tags();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Holder<?> h && h.unwrapKey().equals(unwrapKey());
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
