// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffectCategory, written for this mod; not the game.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
