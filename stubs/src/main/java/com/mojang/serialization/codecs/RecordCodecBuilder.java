// Stand-in for DataFixerUpper com.mojang.serialization.codecs.RecordCodecBuilder, written for this mod; not the game.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;

/** A record field: the getter would encode it, the map codec decodes it. */
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> decoder;

	private RecordCodecBuilder(MapCodec<F> decoder) {
		this.decoder = decoder;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(codec);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return record.decoder;
	}

	private static <O> RecordCodecBuilder<O, O> build(Reader<O> reader) {
		return new RecordCodecBuilder<>(new MapCodec<>() {
			@Override
			public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
				return reader.read(ops, input);
			}
		});
	}

	private interface Reader<O> {
		<T> DataResult<O> read(DynamicOps<T> ops, MapLike<T> input);
	}

	public static final class Instance<O> {
		public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
			return new P1<>(t1);
		}

		/**
		 * Only one- and two-field groups exist here, while DataFixerUpper's Instance offers group
		 * with up to sixteen fields.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			return new P2<>(t1, t2);
		}
	}

	public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<T1, O> function) {
			return build(new Reader<>() {
				@Override
				public <T> DataResult<O> read(DynamicOps<T> ops, MapLike<T> input) {
					return t1.decoder.decode(ops, input).map(function);
				}
			});
		}
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
			return build(new Reader<>() {
				@Override
				public <T> DataResult<O> read(DynamicOps<T> ops, MapLike<T> input) {
					// The second field is not decoded once the first one fails. DataFixerUpper's
					// record codec decodes both and reports both errors.
					return t1.decoder.decode(ops, input).flatMap(v1 -> t2.decoder.decode(ops, input).map(v2 -> function.apply(v1, v2)));
				}
			});
		}
	}
}
