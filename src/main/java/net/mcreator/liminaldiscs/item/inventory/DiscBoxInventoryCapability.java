package net.mcreator.liminaldiscs.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The box's 9 slots, kept in the stack's container component.
 */
public class DiscBoxInventoryCapability extends ComponentItemHandler {
	public DiscBoxInventoryCapability(ItemStack stack) {
		super(stack, DataComponents.CONTAINER, 9);
	}
}
