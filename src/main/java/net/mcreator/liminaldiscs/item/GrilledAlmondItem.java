/*
 * Defines a grilled almond worth 4 nutrition with a 0.6 saturation modifier, which runs
 * LaunchBoostedFarmerProcedure on the eater once eating finishes.
 */
package net.mcreator.liminaldiscs.item;

import net.mcreator.liminaldiscs.procedures.LaunchBoostedFarmerProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrilledAlmondItem extends Item {
	public GrilledAlmondItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.6f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// Called after super, so the food has already been applied before the procedure runs;
		// super's returned stack is passed back unchanged.
		LaunchBoostedFarmerProcedure.execute(entity);
		return retval;
	}
}
