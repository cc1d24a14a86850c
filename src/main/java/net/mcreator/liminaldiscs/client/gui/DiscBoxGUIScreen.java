/*
 * Client screen for the disc box menu that draws a 176x166 background, nine 16x16 images on a 3x3
 * grid, two translated labels and slot tooltips. The constructor takes world, position and player
 * from the menu and fixes the panel size, which the superclass uses to centre the panel and so
 * place every blit and label. Drawing goes through render, where the superclass calls renderBg and
 * renderLabels before tooltips are added.
 */
package net.mcreator.liminaldiscs.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.liminaldiscs.init.LiminalDiscsModScreens;
import net.mcreator.liminaldiscs.world.inventory.DiscBoxGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DiscBoxGUIScreen extends AbstractContainerScreen<DiscBoxGuiMenu> implements LiminalDiscsModScreens.ScreenAccessor {

	private final Level world;

	private final int x, y, z;

	private final Player entity;

	/**
	 * Set to true on entry to updateMenuState and back to false before it returns, so outside that
	 * call it reads false.
	 */
	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("liminal_discs:textures/screens/disc_box_gui.png");
	/**
	 * All nine slot images load the same texture path, and renderBg blits each constant once at
	 * its own grid cell.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_1 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_2 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_3 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_4 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png"); 
	private static final ResourceLocation IMAGE_5 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_6 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_7 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_8 = ResourceLocation.parse("liminal_discs:textures/screens/disc_empty_test.png");

	public DiscBoxGUIScreen(DiscBoxGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres the panel from these sizes in init: a 400-pixel-wide window gives
		// leftPos (400 - 176) / 2 = 112. renderBg also uses them as the background's drawn size
		// and texture size.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, slots and labels first, so the tooltip drawn
		// afterwards lands on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint left by earlier drawing and turns on blending, so transparent pixels in
		// the images let the background show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background comes first, then nine 16x16 images on a 3x3 grid with an 18-pixel step:
		// columns at +62, +80, +98 and rows at +17, +35, +53. For example, slot 4 lands at
		// (leftPos+80, topPos+35).
		guiGraphics.blit(BACKGROUND, this.leftPos , this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		//Disc Slot 0 Texture
		guiGraphics.blit(IMAGE_0, this.leftPos + 62, this.topPos + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 1 Texture
		guiGraphics.blit(IMAGE_1, this.leftPos + 80, this.topPos + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 2 Texture
		guiGraphics.blit(IMAGE_2, this.leftPos + 98, this.topPos + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 3 Texture
		guiGraphics.blit(IMAGE_3, this.leftPos + 62, this.topPos + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 4 Texture
		guiGraphics.blit(IMAGE_4, this.leftPos + 80, this.topPos + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 5 Texture
		guiGraphics.blit(IMAGE_5, this.leftPos + 98, this.topPos + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 6 Texture
		guiGraphics.blit(IMAGE_6, this.leftPos + 62, this.topPos + 53, 0, 0, 16, 16, 16, 16);
		//Disc Slot 7 Texture
		guiGraphics.blit(IMAGE_7, this.leftPos + 80, this.topPos + 53, 0, 0, 16, 16, 16, 16);
		//Disc Slot 8 Texture
		guiGraphics.blit(IMAGE_8, this.leftPos + 98, this.topPos + 53, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is consumed here: it closes the client player's container and returns true,
		// so the superclass never sees it. Other keys fall through.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, not the screen: the title
		// sits at (8, 6) and the inventory caption at (8, 73), both drawn without a shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.liminal_discs.disc_box_gui.label_disc_box"), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.liminal_discs.disc_box_gui.label_inventory"), 8, 73, -12829636, false);
	}

	@Override
	public void init() {
		// The superclass computes leftPos and topPos here from imageWidth and imageHeight, and
		// renderBg depends on those values.
		super.init();
	}
}
