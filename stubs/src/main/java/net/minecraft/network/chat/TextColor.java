// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.TextColor, written for this mod; not the game.
package net.minecraft.network.chat;

/** The value is not kept: nothing here draws text. */
public final class TextColor {
	private TextColor() {
	}

	public static TextColor fromRgb(int rgb) {
		return new TextColor();
	}
}
