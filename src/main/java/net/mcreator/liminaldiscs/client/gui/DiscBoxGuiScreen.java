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

/**
 * Container screen for DiscBoxGuiMenu. It copies the menu's world, position and player so they can
 * be read here.
 */
public class DiscBoxGuiScreen extends AbstractContainerScreen<DiscBoxGuiMenu> implements LiminalDiscsModScreens.ScreenAccessor {

	private final Level world;

	private final int x, y, z;

	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation BACKGROUND = new ResourceLocation("liminal_discs:textures/screens/disc_box_gui.png");
	private static final ResourceLocation IMAGE_0 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_1 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_2 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_3 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_4 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png"); 
	private static final ResourceLocation IMAGE_5 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_6 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_7 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");
	private static final ResourceLocation IMAGE_8 = new ResourceLocation("liminal_discs:textures/screens/disc_empty_test.png");

	public DiscBoxGuiScreen(DiscBoxGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176x166. The same pair is passed below as both the drawn region and the
		// texture size, so the background is drawn 1:1.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Reset the tint and enable blending so the images keep their own colours and alpha.
		// Blending is turned off at the end so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background comes first, then nine 16x16 images on a 3x3 grid with an 18-pixel step:
		// columns at +62, +80, +98 and rows at +17, +35, +53. For example, slot 4 lands at
		// (f_97735_+80, f_97736_+35).
		guiGraphics.m_280163_(BACKGROUND, this.f_97735_ , this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		//Disc Slot 0 Texture
		guiGraphics.m_280163_(IMAGE_0, this.f_97735_ + 62, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 1 Texture
		guiGraphics.m_280163_(IMAGE_1, this.f_97735_ + 80, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 2 Texture
		guiGraphics.m_280163_(IMAGE_2, this.f_97735_ + 98, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		//Disc Slot 3 Texture
		guiGraphics.m_280163_(IMAGE_3, this.f_97735_ + 62, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 4 Texture
		guiGraphics.m_280163_(IMAGE_4, this.f_97735_ + 80, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 5 Texture
		guiGraphics.m_280163_(IMAGE_5, this.f_97735_ + 98, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		//Disc Slot 6 Texture
		guiGraphics.m_280163_(IMAGE_6, this.f_97735_ + 62, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		//Disc Slot 7 Texture
		guiGraphics.m_280163_(IMAGE_7, this.f_97735_ + 80, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		//Disc Slot 8 Texture
		guiGraphics.m_280163_(IMAGE_8, this.f_97735_ + 98, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client player and returns true,
		// so the superclass never sees it. Other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both labels are translation keys, so their text comes from the language files. The
		// second label sits at y 73.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.liminal_discs.disc_box_gui.label_disc_box"), 8, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.liminal_discs.disc_box_gui.label_inventory"), 8, 73, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
