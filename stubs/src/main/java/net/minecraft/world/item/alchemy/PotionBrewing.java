// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.alchemy.PotionBrewing, written for this mod; not the game.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/** The potion mixes of vanilla brewing that the stand-in keeps; container mixes (splash, lingering) are left out. */
public class PotionBrewing {
	private final List<Mix> potionMixes;

	PotionBrewing(List<Mix> potionMixes) {
		this.potionMixes = potionMixes;
	}

	/**
	 * Takes no feature flag set, unlike the game's bootstrap, so no mix here is dropped for
	 * disabled features.
	 */
	public static PotionBrewing bootstrap() {
		Builder builder = new Builder();
		builder.addMix(Potions.WATER, Items.GLOWSTONE_DUST, Potions.THICK);
		builder.addMix(Potions.WATER, Items.REDSTONE, Potions.MUNDANE);
		builder.addMix(Potions.WATER, Items.NETHER_WART, Potions.AWKWARD);
		builder.addStartMix(Items.GOLDEN_CARROT, Potions.NIGHT_VISION);
		builder.addMix(Potions.NIGHT_VISION, Items.REDSTONE, Potions.LONG_NIGHT_VISION);
		builder.addStartMix(Items.MAGMA_CREAM, Potions.FIRE_RESISTANCE);
		builder.addMix(Potions.FIRE_RESISTANCE, Items.REDSTONE, Potions.LONG_FIRE_RESISTANCE);
		builder.addStartMix(Items.SUGAR, Potions.SWIFTNESS);
		builder.addMix(Potions.SWIFTNESS, Items.REDSTONE, Potions.LONG_SWIFTNESS);
		builder.addMix(Potions.SWIFTNESS, Items.GLOWSTONE_DUST, Potions.STRONG_SWIFTNESS);
		builder.addStartMix(Items.BLAZE_POWDER, Potions.STRENGTH);
		builder.addMix(Potions.STRENGTH, Items.REDSTONE, Potions.LONG_STRENGTH);
		builder.addMix(Potions.STRENGTH, Items.GLOWSTONE_DUST, Potions.STRONG_STRENGTH);
		builder.addMix(Potions.WATER, Items.FERMENTED_SPIDER_EYE, Potions.WEAKNESS);
		return builder.build();
	}

	public boolean isContainer(ItemStack stack) {
		return stack.is(Items.POTION) || stack.is(Items.SPLASH_POTION) || stack.is(Items.LINGERING_POTION);
	}

	public boolean hasMix(ItemStack input, ItemStack reagent) {
		return isContainer(input) && hasPotionMix(input, reagent);
	}

	public boolean hasPotionMix(ItemStack input, ItemStack reagent) {
		Optional<Holder<Potion>> potion = input.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion();
		return potion.isPresent() && potionMixes.stream().anyMatch(mix -> mix.from().value() == potion.get().value() && mix.ingredient().test(reagent));
	}

	public ItemStack mix(ItemStack reagent, ItemStack potionStack) {
		if (potionStack.isEmpty())
			return potionStack;
		Optional<Holder<Potion>> potion = potionStack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion();
		if (potion.isEmpty())
			return potionStack;
		for (Mix mix : potionMixes)
			if (mix.from().value() == potion.get().value() && mix.ingredient().test(reagent))
				return PotionContents.createItemStack(potionStack.getItem(), mix.to());
		return potionStack;
	}

	record Mix(Holder<Potion> from, Ingredient ingredient, Holder<Potion> to) {
	}

	public static class Builder {
		private final List<Mix> potionMixes = new ArrayList<>();

		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
			potionMixes.add(new Mix(from, Ingredient.of(ingredient), to));
		}

		public void addStartMix(Item ingredient, Holder<Potion> potion) {
			addMix(Potions.WATER, ingredient, Potions.MUNDANE);
			addMix(Potions.AWKWARD, ingredient, potion);
		}

		public PotionBrewing build() {
			return new PotionBrewing(List.copyOf(potionMixes));
		}
	}
}
