/*
 * Draws the interdimensional jukebox menu on the client and sends JukeboxHiddenGuiButtonMessage(0)
 * to the server when Reroll is clicked; the slots themselves come from JukeboxHiddenGuiMenu.
 */
package net.mcreator.liminaldiscs.client.gui;

import net.mcreator.liminaldiscs.network.JukeboxHiddenGuiButtonMessage;
import net.mcreator.liminaldiscs.world.inventory.JukeboxHiddenGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The interdimensional jukebox: old disc and shard slots, the Reroll button, the output slot.
 */
public class JukeboxHiddenGuiScreen extends AbstractContainerScreen<JukeboxHiddenGuiMenu> {
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("liminal_discs:textures/screens/jukebox_hidden_gui.png");

	public JukeboxHiddenGuiScreen(JukeboxHiddenGuiMenu container, Inventory inventory, Component text) {
		// No size is set, so the screen keeps the default image size of AbstractContainerScreen.
		super(container, inventory, text);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips are drawn after the screen so they sit on top of it.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture is drawn at image size, so its file must match the screen's width and
		// height.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	protected void init() {
		super.init();
		// Placed 70 pixels right and 33 down from the screen's corner, 56 by 20 pixels.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.liminal_discs.jukebox_hidden_gui.button_reroll"), e -> PacketDistributor.sendToServer(new JukeboxHiddenGuiButtonMessage(0)))
				.bounds(this.leftPos + 70, this.topPos + 33, 56, 20).build());
	}
}
