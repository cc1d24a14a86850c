// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.EitherHolder, written for this mod; not the game.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

public record EitherHolder<T>(Optional<Holder<T>> holder, ResourceKey<T> key) {
	public EitherHolder(ResourceKey<T> key) {
		this(Optional.empty(), key);
	}

	public Optional<Holder<T>> unwrap(HolderLookup.Provider registries) {
		return this.holder.or(() -> registries.lookup(ResourceKey.<T>createRegistryKey(this.key.registry())).flatMap(lookup -> lookup.get(this.key)));
	}
}
