package net.mcreator.liminaldiscs.procedures;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OldLiminalDiscRecipeProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		// Matches only with LIMINAL_ARTIFACT on the left and Items.f_271356_ on the right;
		// swapping them produces no output.
		if (left.m_41720_() == LiminalDiscsModItems.LIMINAL_ARTIFACT.get() && right.m_41720_() == Items.f_271356_) {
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
		ItemStack artifactStack = event.getLeft().m_41777_();
		ItemStack brushStack = event.getRight().m_41777_();

		if (artifactStack.m_41720_() == LiminalDiscsModItems.LIMINAL_ARTIFACT.get() && brushStack.m_41720_() == Items.f_271356_) {
			// Every craft adds 16 damage, so 32 becomes 48. When the new value reaches m_41776_ or
			// more, slot 1 is emptied.
			int newDamage = brushStack.m_41773_() + 16;  // Directly calculate new damage.
			brushStack.m_41721_(newDamage);  // Apply new damage.
			artifactStack.m_41774_(1);  // Consume one liminal artifact.

		    // Manually update the slots with a short delay
		    Executors.newSingleThreadScheduledExecutor().schedule(() -> {
		        // Runs on its own thread about 1 ms later, and f_36096_ is checked for null at
		        // that moment.
		        if (player.f_36096_ != null) {
		            player.f_36096_.m_38853_(0).m_5852_(artifactStack);  // Slot index 0 for the left input
		            if (newDamage < brushStack.m_41776_()) {
		                player.f_36096_.m_38853_(1).m_5852_(brushStack);  // Slot index 1 for the right input
		            } else {
		                player.f_36096_.m_38853_(1).m_5852_(ItemStack.f_41583_);  // Remove item if it breaks.
		            }
		            player.f_36096_.m_38946_();  // Force the menu to update its state
		        }
		    }, 1, TimeUnit.MILLISECONDS); // 1 ms delay
		}
	}
}
