// Stand-in for DataFixerUpper com.mojang.serialization.DynamicOps, written for this mod; not the game.
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
	DataResult<Number> getNumberValue(T input);

	DataResult<String> getStringValue(T input);

	DataResult<Stream<T>> getStream(T input);

	DataResult<MapLike<T>> getMap(T input);
}
