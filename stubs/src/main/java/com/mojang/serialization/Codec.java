// Stand-in for DataFixerUpper com.mojang.serialization.Codec, written for this mod; not the game.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import com.mojang.datafixers.util.Pair;

/** Decoding only: the stand-in reads data files, it never writes them. */
public interface Codec<A> {
	Codec<Integer> INT = number(Number::intValue);
	Codec<String> STRING = primitive(DynamicOps::getStringValue);

	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(value -> DataResult.success(to.apply(value)), value -> DataResult.success(from.apply(value)));
	}

	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(pair -> to.apply(pair.getFirst()).map(value -> Pair.of((S) value, pair.getSecond())));
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.error(() -> "No key " + name + " in MapLike") : self.parse(ops, value);
			}
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), Optional::of);
	}

	default Codec<List<A>> listOf() {
		return list(this);
	}

	static <A> Codec<List<A>> list(Codec<A> elementCodec) {
		return list(elementCodec, 0, Integer.MAX_VALUE);
	}

	static <A> Codec<List<A>> list(Codec<A> elementCodec, int minSize, int maxSize) {
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(stream -> {
					List<A> list = new ArrayList<>();
					for (T element : (Iterable<T>) stream::iterator) {
						DataResult<A> result = elementCodec.parse(ops, element);
						// Stops at the first element that fails and keeps none of the list.
						// DataFixerUpper's list codec carries on through the remaining elements
						// and returns a partial list with the errors joined.
						if (result.error().isPresent())
							return DataResult.error(result.error().get().messageSupplier());
						list.add(result.getOrThrow());
					}
					if (list.size() < minSize || list.size() > maxSize)
						return DataResult.error(() -> "List size " + list.size() + " is outside of " + minSize + ".." + maxSize);
					return DataResult.success(Pair.of(List.copyOf(list), input));
				});
			}
		};
	}

	private static <A> Codec<A> primitive(Reader<A> reader) {
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return reader.read(ops, input).map(value -> Pair.of(value, input));
			}
		};
	}

	private static <A> Codec<A> number(Function<Number, A> converter) {
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getNumberValue(input).map(value -> Pair.of(converter.apply(value), input));
			}
		};
	}

	interface Reader<A> {
		<T> DataResult<A> read(DynamicOps<T> ops, T input);
	}
}
