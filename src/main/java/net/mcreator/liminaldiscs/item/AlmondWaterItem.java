/*
 * Defines almond water as a food worth 2 nutrition with a 0.3 saturation modifier, shown with the
 * drinking animation instead of eating.
 */
package net.mcreator.liminaldiscs.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class AlmondWaterItem extends Item {
	public AlmondWaterItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}
}
