// Stand-in for Minecraft 1.21.1 net.minecraft.world.food.FoodData, written for this mod; not the game.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public void eat(FoodProperties foodProperties) {
		// Food level here changes only through eat and setFoodLevel, with no hunger tick.
		this.foodLevel = Math.max(0, Math.min(foodProperties.nutrition() + this.foodLevel, 20));
		this.saturationLevel = Math.max(0.0F, Math.min(foodProperties.saturation() + this.saturationLevel, this.foodLevel));
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean needsFood() {
		return this.foodLevel < 20;
	}
}
