// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.AttributeInstance, written for this mod; not the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public double getBaseValue() {
		return this.baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (this.modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	/**
	 * Same as a transient modifier here, whereas the game's AttributeInstance also tracks
	 * permanent modifiers separately so they are saved.
	 */
	public void addPermanentModifier(AttributeModifier modifier) {
		this.addTransientModifier(modifier);
	}

	public boolean removeModifier(ResourceLocation id) {
		return this.modifiers.remove(id) != null;
	}

	public double getValue() {
		double base = this.baseValue;
		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE)
				base += modifier.amount();
		double value = base;
		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				value += base * modifier.amount();
		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				value *= 1.0 + modifier.amount();
		return this.attribute.value().sanitizeValue(value);
	}
}
