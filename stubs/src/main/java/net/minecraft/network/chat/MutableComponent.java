// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.MutableComponent, written for this mod; not the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder(text != null ? text : key);
		siblings.forEach(sibling -> builder.append(sibling.getString()));
		return builder.toString();
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public String toString() {
		return getString();
	}
}
