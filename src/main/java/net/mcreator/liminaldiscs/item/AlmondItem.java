/*
 * Defines an edible almond worth 2 nutrition with a 0.3 saturation modifier, which runs
 * LaunchBoostedFarmerRawProcedure on whoever finishes eating it.
 */
package net.mcreator.liminaldiscs.item;

import net.mcreator.liminaldiscs.procedures.LaunchBoostedFarmerRawProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AlmondItem extends Item {
	public AlmondItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// Runs after super, so the eating has already been applied when the procedure gets the
		// entity; super's stack is returned unchanged.
		LaunchBoostedFarmerRawProcedure.execute(entity);
		return retval;
	}
}
