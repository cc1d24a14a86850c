// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeHolder, written for this mod; not the game.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
	@Override
	public String toString() {
		return id.toString();
	}
}
