/*
 * On the client, links each of the mod's three menu types to the constructor of the screen that
 * opens for it.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.client.gui.AdvancedDiscBoxGUIScreen;
import net.mcreator.liminaldiscs.client.gui.DiscBoxGUIScreen;
import net.mcreator.liminaldiscs.client.gui.JukeboxHiddenGuiScreen;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LiminalDiscsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The game calls the screen constructor each time the server opens this menu for the
		// player.
		event.register(LiminalDiscsModMenus.DISC_BOX_GUI.get(), DiscBoxGUIScreen::new);
		event.register(LiminalDiscsModMenus.ADVANCED_DISC_BOX_GUI.get(), AdvancedDiscBoxGUIScreen::new);
		event.register(LiminalDiscsModMenus.JUKEBOX_HIDDEN_GUI.get(), JukeboxHiddenGuiScreen::new);
	}

	/**
	 * Has a single method through which a caller hands a screen three things: an element kind as
	 * an int, the element's name, and its new state as an untyped Object. Anyone implementing it
	 * must cast elementState to the type they expect.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
