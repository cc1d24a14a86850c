/*
 * Defines a neutral effect that, while active, adds 3 to attack damage and 0.02 to movement speed
 * through two flat attribute modifiers, each keyed by its own id under the liminal_discs
 * namespace.
 */
package net.mcreator.liminaldiscs.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BoostedFarmerMobEffect extends MobEffect {
	public BoostedFarmerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1726976);
		// ADD_VALUE adds the amount to the attribute's base before any multiplied modifiers apply.
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("liminal_discs", "effect.boosted_farmer_0"), 3, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("liminal_discs", "effect.boosted_farmer_1"), 0.02, AttributeModifier.Operation.ADD_VALUE);
	}
}
