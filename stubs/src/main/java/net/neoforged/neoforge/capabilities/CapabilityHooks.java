// Stand-in for NeoForge 21.1 net.neoforged.neoforge.capabilities.CapabilityHooks, written for this mod; not the game.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

/** The providers NeoForge itself registers for vanilla objects. */
public final class CapabilityHooks {
	public static void registerVanillaProviders(RegisterCapabilitiesEvent event) {
		event.registerEntity(Capabilities.ItemHandler.ENTITY, EntityType.PLAYER, (player, context) -> new InvWrapper(player.getInventory()));
	}
}
