// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.NeoForge, written for this mod; not the game.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game bus; the host builds it when it loads the mod. */
	public static IEventBus EVENT_BUS;
}
