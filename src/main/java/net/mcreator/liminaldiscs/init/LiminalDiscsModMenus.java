/*
 * Registers the mod's three menu types under the liminal_discs namespace and declares the
 * interface through which its menus expose their slots.
 */
package net.mcreator.liminaldiscs.init;

import java.util.Map;

import net.mcreator.liminaldiscs.world.inventory.AdvancedDiscBoxGUIMenu;
import net.mcreator.liminaldiscs.world.inventory.DiscBoxGuiMenu;
import net.mcreator.liminaldiscs.world.inventory.JukeboxHiddenGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModMenus {
	/**
	 * Must be registered on the mod bus before the holders below can be resolved.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "liminal_discs");
	/**
	 * IMenuTypeExtension.create lets the client-side constructor read the extra data buffer sent
	 * with the open request, such as a block position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DiscBoxGuiMenu>> DISC_BOX_GUI = REGISTRY.register("disc_box_gui", () -> IMenuTypeExtension.create(DiscBoxGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AdvancedDiscBoxGUIMenu>> ADVANCED_DISC_BOX_GUI = REGISTRY.register("advanced_disc_box_gui", () -> IMenuTypeExtension.create(AdvancedDiscBoxGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JukeboxHiddenGuiMenu>> JUKEBOX_HIDDEN_GUI = REGISTRY.register("jukebox_hidden_gui", () -> IMenuTypeExtension.create(JukeboxHiddenGuiMenu::new));

	/**
	 * Implemented by every menu of the mod; procedures read and change its GUI slots by index.
	 */
	public interface MenuAccessor {
		/**
		 * Keys are the slot indices that procedures use to read or change a slot.
		 */
		Map<Integer, Slot> getSlots();
	}
}
