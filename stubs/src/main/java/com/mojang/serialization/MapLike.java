// Stand-in for DataFixerUpper com.mojang.serialization.MapLike, written for this mod; not the game.
package com.mojang.serialization;

import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;

public interface MapLike<T> {
	T get(String key);

	Stream<Pair<T, T>> entries();
}
