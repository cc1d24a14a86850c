// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Style, written for this mod; not the game.
package net.minecraft.network.chat;

/** The colour is not kept: nothing here draws text. */
public class Style {
	public static final Style EMPTY = new Style();

	private Style() {
	}

	public Style withColor(TextColor color) {
		return this;
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}
}
