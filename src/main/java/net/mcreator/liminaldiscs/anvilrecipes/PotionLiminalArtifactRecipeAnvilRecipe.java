/*
 * Turns one blank artifact and a potion liminal template into a potion liminal artifact whenever
 * those items fill the anvil's left and right slots.
 */
package net.mcreator.liminaldiscs.anvilrecipes;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber
public class PotionLiminalArtifactRecipeAnvilRecipe {

	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().getItem() == LiminalDiscsModItems.BLANK_ARTIFACT.get() && event.getRight().getItem() == (LiminalDiscsModItems.POTION_LIMINAL_TEMPLATE.get()) && event.getLeft().getCount() == 1 && event.getRight().getCount() >= 1) {
			// Material cost 1 consumes a single template per craft, however many the right stack
			// holds. Cost 3 is in experience levels.
			event.setMaterialCost(1);
			event.setCost(3);
			event.setOutput(new ItemStack((LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get())));
		}
	}
}
