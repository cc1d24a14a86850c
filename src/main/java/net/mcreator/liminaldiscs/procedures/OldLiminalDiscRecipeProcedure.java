package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.LiminalDiscsMod;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;

@EventBusSubscriber
public class OldLiminalDiscRecipeProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		// Matches only with LIMINAL_ARTIFACT on the left and a brush on the right;
		// swapping them produces no output.
		if (left.getItem() == LiminalDiscsModItems.LIMINAL_ARTIFACT.get() && right.is(Items.BRUSH)) {
			event.setOutput(new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get()));
			event.setCost(1); // XP Cost
			event.setMaterialCost(0);
		}
	}

	@SubscribeEvent
	public static void onAnvilRepair(AnvilRepairEvent event) {
		Player player = event.getEntity();
		// Both stacks are copies, so the changes below reach the menu only through the delayed
		// slot writes.
		ItemStack artifactStack = event.getLeft().copy();
		ItemStack brushStack = event.getRight().copy();

		if (artifactStack.getItem() == LiminalDiscsModItems.LIMINAL_ARTIFACT.get() && brushStack.is(Items.BRUSH)) {
			// Every craft adds 16 damage, so 32 becomes 48. When the new value reaches the maximum damage or
			// more, slot 1 is emptied.
			int newDamage = brushStack.getDamageValue() + 16;  // Directly calculate new damage.
			brushStack.setDamageValue(newDamage);  // Apply new damage.
			artifactStack.shrink(1);  // Consume one liminal artifact.

		    // Manually update the slots with a short delay
		    LiminalDiscsMod.queueServerWork(1, () -> {
		        // Runs on the server thread one tick later, and containerMenu is checked for null at
		        // that moment.
		        if (player.containerMenu != null) {
		            player.containerMenu.getSlot(0).set(artifactStack);  // Slot index 0 for the left input
		            if (newDamage < brushStack.getMaxDamage()) {
		                player.containerMenu.getSlot(1).set(brushStack);  // Slot index 1 for the right input
		            } else {
		                player.containerMenu.getSlot(1).set(ItemStack.EMPTY);  // Remove item if it breaks.
		            }
		            player.containerMenu.broadcastChanges();  // Force the menu to update its state
		        }
		    });
		}
	}
}
