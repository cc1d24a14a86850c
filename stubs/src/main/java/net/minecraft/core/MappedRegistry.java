// Stand-in for Minecraft 1.21.1 net.minecraft.core.MappedRegistry, written for this mod; not the game.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		// This stub never freezes, so registering works at any time, unlike Minecraft, which
		// throws once the registry is frozen.
		if (byLocation.containsKey(key.location()))
			throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		byLocation.put(key.location(), holder);
		// A value already registered under another key is silently remapped here, unlike
		// Minecraft, which throws on duplicate values.
		byValue.put(value, holder);
		return holder;
	}

	/** Binds the given tags (replacing those of the same keys); the other tags stay. */
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
		newTags.forEach((tag, holders) -> {
			HolderSet.Named<T> set = tags.computeIfAbsent(tag, HolderSet.Named::new);
			set.contents.clear();
			set.contents.addAll(holders);
		});
		byLocation.values().forEach(holder -> holder.tags.clear());
		tags.values().forEach(set -> set.contents.forEach(holder -> {
			if (holder instanceof Holder.Reference<T> reference)
				reference.tags.add(set.key());
			else
				holder.unwrapKey().map(k -> byLocation.get(k.location())).ifPresent(reference -> reference.tags.add(set.key()));
		}));
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(ResourceLocation location) {
		Holder.Reference<T> holder = byLocation.get(location);
		return holder == null ? null : holder.value();
	}

	@Override
	public T get(ResourceKey<T> key) {
		return get(key.location());
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
		return Optional.ofNullable(byLocation.get(key.location()));
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	@Override
	public Optional<HolderSet.Named<T>> getTag(TagKey<T> key) {
		return Optional.ofNullable(tags.get(key));
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}

	@Override
	public Stream<Holder.Reference<T>> holders() {
		return byLocation.values().stream();
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup() {
		return this::getHolder;
	}

	@Override
	public Iterator<T> iterator() {
		return stream().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + " (" + byLocation.size() + ")]";
	}
}
