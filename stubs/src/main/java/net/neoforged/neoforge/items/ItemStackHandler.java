// Stand-in for NeoForge 21.1 net.neoforged.neoforge.items.ItemStackHandler, written for this mod; not the game.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

/** A plain inventory of its own slots. */
public class ItemStackHandler extends InvWrapper {
	public ItemStackHandler(int size) {
		super(new SimpleContainer(size));
	}
}
