// Stand-in for DataFixerUpper com.mojang.serialization.DataResult, written for this mod; not the game.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public interface DataResult<R> {
	static <R> DataResult<R> success(R result) {
		return new Success<>(result);
	}

	static <R> DataResult<R> error(Supplier<String> message) {
		return new Error<>(message);
	}

	Optional<R> result();

	Optional<Error<R>> error();

	<R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function);

	default <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return flatMap(value -> success(function.apply(value)));
	}

	default boolean isSuccess() {
		return result().isPresent();
	}

	default R getOrThrow() {
		return result().orElseThrow(() -> new IllegalStateException(error().get().message()));
	}

	record Success<R>(R value) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.of(value);
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.empty();
		}

		@Override
		public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
			return function.apply(value);
		}
	}

	/**
	 * Unlike DataFixerUpper's error result, this one carries no partial value or lifecycle, so
	 * result() is always empty and flatMap only passes the message on.
	 */
	record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
		public String message() {
			return messageSupplier.get();
		}

		@Override
		public Optional<R> result() {
			return Optional.empty();
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.of(this);
		}

		@Override
		public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
			return new Error<>(messageSupplier);
		}
	}
}
