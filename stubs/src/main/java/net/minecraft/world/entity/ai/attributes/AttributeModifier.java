// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.AttributeModifier, written for this mod; not the game.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	public enum Operation {
		ADD_VALUE,
		ADD_MULTIPLIED_BASE,
		ADD_MULTIPLIED_TOTAL
	}
}
