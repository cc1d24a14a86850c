/*
 * Registers the mod's five mob effects under the liminal_discs namespace; each is built by its
 * supplier when the register fires on the mod bus.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.potion.BoostedFarmerMobEffect;
import net.mcreator.liminaldiscs.potion.DimensionalWarpMobEffect;
import net.mcreator.liminaldiscs.potion.GlitchedMobEffect;
import net.mcreator.liminaldiscs.potion.LucidityMobEffect;
import net.mcreator.liminaldiscs.potion.SilenceMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LiminalDiscsModMobEffects {
	/**
	 * Registered on the mod event bus in the mod's constructor.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "liminal_discs");
	/**
	 * Each holder resolves to the registered effect only after registration, and its id is the
	 * string given here, such as liminal_discs:silence.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> SILENCE = REGISTRY.register("silence", () -> new SilenceMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BOOSTED_FARMER = REGISTRY.register("boosted_farmer", () -> new BoostedFarmerMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DIMENSIONAL_WARP = REGISTRY.register("dimensional_warp", () -> new DimensionalWarpMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GLITCHED = REGISTRY.register("glitched", () -> new GlitchedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LUCIDITY = REGISTRY.register("lucidity", () -> new LucidityMobEffect());
}
