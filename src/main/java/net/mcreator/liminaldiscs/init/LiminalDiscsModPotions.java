/*
 * Registers two silence potions that differ only in how long they last.
 */
package net.mcreator.liminaldiscs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "liminal_discs");
	/**
	 * The duration is in ticks: 9600 / 20 = 480 s, or 8 minutes. Amplifier 0 is level I, false
	 * makes it non-ambient, and true shows particles.
	 */
	public static final DeferredHolder<Potion, Potion> SILENCE_LONG = REGISTRY.register("silence_long", () -> new Potion(new MobEffectInstance(LiminalDiscsModMobEffects.SILENCE, 9600, 0, false, true)));
	/**
	 * 3600 ticks / 20 = 180 s, or 3 minutes.
	 */
	public static final DeferredHolder<Potion, Potion> SILENCE_NORMAL = REGISTRY.register("silence_normal", () -> new Potion(new MobEffectInstance(LiminalDiscsModMobEffects.SILENCE, 3600, 0, false, true)));
}
