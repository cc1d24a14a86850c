// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Component, written for this mod; not the game.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;

public interface Component {
	/** Literal text as is; a translatable part shows its key, as the game does without a language entry. */
	String getString();

	static MutableComponent empty() {
		return literal("");
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key);
	}

	/** The JSON form of a component: {"text"} or {"translate"}, with its siblings under "extra". */
	class Serializer {
		public static String toJson(Component component, HolderLookup.Provider registries) {
			return toTree((MutableComponent) component).toString();
		}

		public static MutableComponent fromJson(String json, HolderLookup.Provider registries) {
			return fromTree(JsonParser.parseString(json).getAsJsonObject());
		}

		private static JsonObject toTree(MutableComponent component) {
			JsonObject json = new JsonObject();
			if (component.text != null)
				json.addProperty("text", component.text);
			else
				json.addProperty("translate", component.key);
			if (!component.siblings.isEmpty()) {
				JsonArray extra = new JsonArray();
				component.siblings.forEach(sibling -> extra.add(toTree((MutableComponent) sibling)));
				json.add("extra", extra);
			}
			return json;
		}

		private static MutableComponent fromTree(JsonObject json) {
			MutableComponent component = json.has("text") ? literal(json.get("text").getAsString()) : translatable(json.get("translate").getAsString());
			if (json.has("extra"))
				for (JsonElement sibling : json.getAsJsonArray("extra"))
					component.append(fromTree(sibling.getAsJsonObject()));
			return component;
		}
	}
}
