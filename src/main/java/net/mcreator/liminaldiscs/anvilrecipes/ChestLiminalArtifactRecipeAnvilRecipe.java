/*
 * Adds an anvil recipe: one blank artifact in the left slot plus a chest liminal template in the
 * right slot produces a chest liminal artifact. The recipe costs three experience levels and one
 * template.
 */
package net.mcreator.liminaldiscs.anvilrecipes;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber
public class ChestLiminalArtifactRecipeAnvilRecipe {

	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// The left stack must hold exactly one item, so a stacked blank gets no output from this
		// handler.
		if (event.getLeft().getItem() == LiminalDiscsModItems.BLANK_ARTIFACT.get() && event.getRight().getItem() == (LiminalDiscsModItems.CHEST_LIMINAL_TEMPLATE.get()) && event.getLeft().getCount() == 1 && event.getRight().getCount() >= 1) {
			event.setMaterialCost(1);
			event.setCost(3);
			event.setOutput(new ItemStack((LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get())));
		}
	}
}
