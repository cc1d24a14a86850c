// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Style, written for this mod; not the game.
package net.minecraft.network.chat;

public class Style {
	public static final Style EMPTY = new Style(null);
	private final TextColor color;

	private Style(TextColor color) {
		this.color = color;
	}

	public TextColor getColor() {
		return color;
	}

	public Style withColor(TextColor color) {
		return new Style(color);
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}
}
