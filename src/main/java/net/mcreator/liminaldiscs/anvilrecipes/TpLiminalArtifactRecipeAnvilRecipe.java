/*
 * Adds an anvil recipe in which a lone blank artifact combined with a tp liminal template yields a
 * tp liminal artifact.
 */
package net.mcreator.liminaldiscs.anvilrecipes;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber
public class TpLiminalArtifactRecipeAnvilRecipe {

	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().getItem() == LiminalDiscsModItems.BLANK_ARTIFACT.get() && event.getRight().getItem() == (LiminalDiscsModItems.TP_LIMINAL_TEMPLATE.get()) && event.getLeft().getCount() == 1 && event.getRight().getCount() >= 1) {
			event.setMaterialCost(1);
			// Each craft takes three experience levels and removes one template from the right
			// stack.
			event.setCost(3);
			event.setOutput(new ItemStack((LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get())));
		}
	}
}
