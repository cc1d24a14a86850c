// Stand-in for Minecraft 1.21.1 net.minecraft.core.HolderSet, written for this mod; not the game.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	List<Holder<T>> contents();

	default boolean contains(Holder<T> holder) {
		// Uses equals here; Minecraft's named sets ask whether the holder carries their tag.
		return contents().contains(holder);
	}

	@Override
	default Iterator<Holder<T>> iterator() {
		return contents().iterator();
	}

	@SafeVarargs
	static <T> HolderSet<T> direct(Holder<T>... holders) {
		List<Holder<T>> list = List.of(holders);
		return () -> list;
	}

	class Named<T> implements HolderSet<T> {
		private final TagKey<T> key;
		final List<Holder<T>> contents = new ArrayList<>();

		Named(TagKey<T> key) {
			this.key = key;
		}

		public TagKey<T> key() {
			return key;
		}

		@Override
		public List<Holder<T>> contents() {
			return contents;
		}
	}
}
