// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.GuiGraphics, written for this mod; not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Records each draw call, with its arguments as given (texts as their strings), instead of drawing. */
public class GuiGraphics {
	public final List<Call> calls = new ArrayList<>();

	public record Call(String method, List<Object> args) {
	}

	private void record(String method, Object... args) {
		calls.add(new Call(method, List.of(args)));
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		record("blit", atlasLocation, x, y, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		record("blitSprite", sprite, x, y, width, height);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		record("drawString", text.getString(), x, y, color, dropShadow);
		// Returns x unchanged in this stub, unlike Minecraft, which returns the x just past the
		// drawn text.
		return x;
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		record("drawCenteredString", text.getString(), x, y, color);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		record("renderItem", stack, x, y);
	}

	public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
		record("renderTooltip", stack, mouseX, mouseY);
	}
}
