// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ArmorMaterial, written for this mod; not the game.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** Keeps the repair ingredient, the one part read here. */
public final class ArmorMaterial {
	private final Supplier<Ingredient> repairIngredient;

	public ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound, Supplier<Ingredient> repairIngredient, List<ArmorMaterial.Layer> layers, float toughness, float knockbackResistance) {
		this.repairIngredient = repairIngredient;
	}

	public Supplier<Ingredient> repairIngredient() {
		return repairIngredient;
	}

	public static final class Layer {
		public Layer(ResourceLocation assetName) {
		}
	}
}
