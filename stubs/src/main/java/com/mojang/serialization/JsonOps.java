// Stand-in for DataFixerUpper com.mojang.serialization.JsonOps, written for this mod; not the game.
package com.mojang.serialization;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	/**
	 * Only the plain INSTANCE exists here; DataFixerUpper's JsonOps also has a COMPRESSED mode,
	 * which this one lacks.
	 */
	protected JsonOps() {
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		if (input instanceof JsonPrimitive primitive && primitive.isNumber())
			return DataResult.success(primitive.getAsNumber());
		if (input instanceof JsonPrimitive primitive && primitive.isBoolean())
			return DataResult.success(primitive.getAsBoolean() ? 1 : 0);
		return DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<String> getStringValue(JsonElement input) {
		if (input instanceof JsonPrimitive primitive && (primitive.isString() || primitive.isNumber()))
			return DataResult.success(primitive.getAsString());
		return DataResult.error(() -> "Not a string: " + input);
	}

	@Override
	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		if (input instanceof JsonArray array)
			return DataResult.success(StreamSupport.stream(array.spliterator(), false));
		return DataResult.error(() -> "Not a json array: " + input);
	}

	@Override
	public DataResult<MapLike<JsonElement>> getMap(JsonElement input) {
		if (!(input instanceof JsonObject object))
			return DataResult.error(() -> "Not a JSON object: " + input);
		return DataResult.success(new MapLike<>() {
			@Override
			public JsonElement get(String key) {
				JsonElement element = object.get(key);
				return element == null || element.isJsonNull() ? null : element;
			}

			@Override
			public Stream<Pair<JsonElement, JsonElement>> entries() {
				return object.entrySet().stream().map(entry -> Pair.of(new JsonPrimitive(entry.getKey()), entry.getValue()));
			}
		});
	}
}
