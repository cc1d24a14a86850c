/*
 * Defines a drinkable elixir with no food value that can be consumed even at full hunger. When
 * drinking completes, it hands the drinker to MusicalElixirEffectsProcedure.
 */
package net.mcreator.liminaldiscs.item;

import net.mcreator.liminaldiscs.procedures.MusicalElixirEffectsProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MusicalElixirItem extends Item {
	public MusicalElixirItem() {
		// No nutrition; always drinkable, even when full.
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		// Switches the use animation from eating to drinking.
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// Runs after super, so the elixir is already consumed when the procedure gets the entity;
		// super's returned stack is passed back unchanged.
		MusicalElixirEffectsProcedure.execute(entity);
		return retval;
	}
}
