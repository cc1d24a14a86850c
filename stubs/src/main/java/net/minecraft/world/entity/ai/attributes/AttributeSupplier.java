// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.ai.attributes.AttributeSupplier, written for this mod; not the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> baseValues;

	AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) {
		this.baseValues = Map.copyOf(baseValues);
	}

	public static AttributeSupplier.Builder builder() {
		return new AttributeSupplier.Builder();
	}

	@Nullable
	public AttributeInstance createInstance(Holder<Attribute> attribute) {
		Double baseValue = this.baseValues.get(attribute);
		if (baseValue == null)
			return null;
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.setBaseValue(baseValue);
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return this.baseValues.containsKey(attribute);
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> baseValues = new LinkedHashMap<>();

		public AttributeSupplier.Builder add(Holder<Attribute> attribute) {
			return this.add(attribute, attribute.value().getDefaultValue());
		}

		/**
		 * Unlike the game's builder, which throws once its supplier is built, this one can still
		 * be changed after build().
		 */
		public AttributeSupplier.Builder add(Holder<Attribute> attribute, double value) {
			this.baseValues.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(this.baseValues);
		}
	}
}
