/*
 * Draws the advanced disc box menu on the client and turns its two buttons into messages for the
 * server. Clicking Play sends AdvancedDiscBoxGUIButtonMessage(0) and the loop button sends 1; the
 * loop button's label is refreshed from the player's state at init and before each frame, so it
 * tracks changes the server syncs back.
 */
package net.mcreator.liminaldiscs.client.gui;

import net.mcreator.liminaldiscs.network.AdvancedDiscBoxGUIButtonMessage;
import net.mcreator.liminaldiscs.procedures.DisplayTheLoopDisabledButtonProcedure;
import net.mcreator.liminaldiscs.procedures.DisplayTheLoopenabledButtonProcedure;
import net.mcreator.liminaldiscs.world.inventory.AdvancedDiscBoxGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The advanced disc box: the play slot between the Play and loop buttons, the 18 disc slots below.
 */
public class AdvancedDiscBoxGUIScreen extends AbstractContainerScreen<AdvancedDiscBoxGUIMenu> {
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("liminal_discs:textures/screens/advanced_disc_box_gui.png");
	private static final ResourceLocation DISC_SLOT = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	/**
	 * The local player, whose state decides the loop label.
	 */
	private final Player entity;
	private Button button_loop;

	public AdvancedDiscBoxGUIScreen(AdvancedDiscBoxGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = inventory.player;
		this.imageHeight = 186;
		// With the 186-pixel height the inventory label sits at 186 - 94 = 92.
		this.inventoryLabelY = this.imageHeight - 94;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Relabelling before super.render makes each frame show the current loop state.
		this.updateLoopLabel();
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Draws the empty-disc texture under each slot the menu exposes, at the slot's offset from
		// the screen corner.
		for (Slot slot : this.menu.getSlots().values())
			guiGraphics.blit(DISC_SLOT, this.leftPos + slot.x, this.topPos + slot.y, 0, 0, 16, 16, 16, 16);
	}

	@Override
	protected void init() {
		super.init();
		this.addRenderableWidget(Button.builder(Component.translatable("gui.liminal_discs.advanced_disc_box_gui.button_play"), e -> PacketDistributor.sendToServer(new AdvancedDiscBoxGUIButtonMessage(0)))
				.bounds(this.leftPos + 8, this.topPos + 18, 60, 20).build());
		// Starts unlabelled; updateLoopLabel fills in the text.
		this.button_loop = this.addRenderableWidget(Button.builder(Component.empty(), e -> PacketDistributor.sendToServer(new AdvancedDiscBoxGUIButtonMessage(1)))
				.bounds(this.leftPos + 108, this.topPos + 18, 60, 20).build());
		// Must run after button_loop is assigned, since updateLoopLabel writes to it.
		this.updateLoopLabel();
	}

	/**
	 * The loop button names the current state; it follows the player's synced DisableDiscLoop.
	 */
	private void updateLoopLabel() {
		// If neither procedure returns true the label is left as it was.
		if (DisplayTheLoopenabledButtonProcedure.execute(this.entity))
			this.button_loop.setMessage(Component.translatable("gui.liminal_discs.advanced_disc_box_gui.button_loop_enabled"));
		else if (DisplayTheLoopDisabledButtonProcedure.execute(this.entity))
			this.button_loop.setMessage(Component.translatable("gui.liminal_discs.advanced_disc_box_gui.button_loop_disabled"));
	}
}
