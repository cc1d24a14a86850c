// Stand-in for NeoForge 21.1 net.neoforged.neoforge.capabilities.ICapabilityProvider, written for this mod; not the game.
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	@Nullable
	T getCapability(O object, C context);
}
