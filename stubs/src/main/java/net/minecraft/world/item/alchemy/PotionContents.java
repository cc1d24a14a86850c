// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.alchemy.PotionContents, written for this mod; not the game.
package net.minecraft.world.item.alchemy;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects) {
	public static final PotionContents EMPTY = new PotionContents(Optional.empty(), Optional.empty(), List.of());

	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion), Optional.empty(), List.of());
	}

	public void forEachEffect(Consumer<MobEffectInstance> action) {
		this.potion.ifPresent(p -> p.value().getEffects().forEach(effect -> action.accept(new MobEffectInstance(effect))));
		this.customEffects.forEach(effect -> action.accept(new MobEffectInstance(effect)));
	}

	public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		return stack;
	}
}
