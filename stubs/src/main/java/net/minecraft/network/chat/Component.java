// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Component, written for this mod; not the game.
package net.minecraft.network.chat;

public interface Component {
	/** Literal text as is; a translatable part shows its key, as the game does without a language entry. */
	String getString();

	Style getStyle();

	static MutableComponent empty() {
		return literal("");
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key);
	}
}
