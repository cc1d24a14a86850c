// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.MutableComponent, written for this mod; not the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MutableComponent implements Component {
	final String text;
	final String key;
	final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/**
	 * Ignores the style and returns this unchanged; the game's version applies the style to the
	 * component.
	 */
	public MutableComponent withStyle(Style style) {
		return this;
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder(text != null ? text : key);
		siblings.forEach(sibling -> builder.append(sibling.getString()));
		return builder.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent other && Objects.equals(text, other.text) && Objects.equals(key, other.key) && siblings.equals(other.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, siblings);
	}

	@Override
	public String toString() {
		return getString();
	}
}
