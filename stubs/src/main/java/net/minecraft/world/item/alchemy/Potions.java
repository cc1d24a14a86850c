// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.alchemy.Potions, written for this mod; not the game.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Registers only some of the game's potions (there is no invisibility or long weakness, for
 * example), but the ones here keep the game's durations and amplifiers.
 */
public class Potions {
	public static final Holder<Potion> WATER = register("water", new Potion());
	public static final Holder<Potion> MUNDANE = register("mundane", new Potion());
	public static final Holder<Potion> THICK = register("thick", new Potion());
	public static final Holder<Potion> AWKWARD = register("awkward", new Potion());
	public static final Holder<Potion> NIGHT_VISION = register("night_vision", new Potion(new MobEffectInstance(MobEffects.NIGHT_VISION, 3600)));
	public static final Holder<Potion> LONG_NIGHT_VISION = register("long_night_vision", new Potion(new MobEffectInstance(MobEffects.NIGHT_VISION, 9600)));
	public static final Holder<Potion> FIRE_RESISTANCE = register("fire_resistance", new Potion(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 3600)));
	public static final Holder<Potion> LONG_FIRE_RESISTANCE = register("long_fire_resistance", new Potion(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 9600)));
	public static final Holder<Potion> SWIFTNESS = register("swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600)));
	public static final Holder<Potion> LONG_SWIFTNESS = register("long_swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 9600)));
	public static final Holder<Potion> STRONG_SWIFTNESS = register("strong_swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1)));
	public static final Holder<Potion> STRENGTH = register("strength", new Potion(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 3600)));
	public static final Holder<Potion> LONG_STRENGTH = register("long_strength", new Potion(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 9600)));
	public static final Holder<Potion> STRONG_STRENGTH = register("strong_strength", new Potion(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1800, 1)));
	public static final Holder<Potion> WEAKNESS = register("weakness", new Potion(new MobEffectInstance(MobEffects.WEAKNESS, 1800)));

	private static Holder<Potion> register(String name, Potion potion) {
		return Registry.registerForHolder(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace(name), potion);
	}
}
