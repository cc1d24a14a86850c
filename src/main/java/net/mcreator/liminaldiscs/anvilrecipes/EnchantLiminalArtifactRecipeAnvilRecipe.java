/*
 * Listens for changes to the anvil inputs. When one blank artifact sits on the left and an enchant
 * liminal template on the right, it offers an enchant liminal artifact for three levels.
 */
package net.mcreator.liminaldiscs.anvilrecipes;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber
public class EnchantLiminalArtifactRecipeAnvilRecipe {

	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// A left count other than exactly one leaves the event untouched, so this handler offers
		// no output.
		if (event.getLeft().getItem() == LiminalDiscsModItems.BLANK_ARTIFACT.get() && event.getRight().getItem() == (LiminalDiscsModItems.ENCHANT_LIMINAL_TEMPLATE.get()) && event.getLeft().getCount() == 1 && event.getRight().getCount() >= 1) {
			event.setMaterialCost(1);
			event.setCost(3);
			event.setOutput(new ItemStack((LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get())));
		}
	}
}
