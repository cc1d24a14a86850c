// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffectInstance, written for this mod; not the game.
package net.minecraft.world.effect;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isAmbient() {
		return ambient;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Merges a new instance of the same effect into this one: a higher level, or a longer time at the same level, wins. */
	public boolean update(MobEffectInstance other) {
		// Unlike the game, a weaker but longer instance that a higher level replaces is not kept
		// aside, so it does not return when the stronger one ends.
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible) {
			ambient = other.ambient;
			visible = other.visible;
			changed = true;
		}
		return changed;
	}

	public void onEffectStarted(LivingEntity entity) {
		effect.value().onEffectStarted(entity, amplifier);
	}

	/** Runs one tick (the effect's tick body when due) and counts down; false once the time is up. */
	public boolean tick(LivingEntity entity, Runnable onUpdate) {
		// A duration of -1, which the game treats as infinite, expires here at once, and onUpdate
		// is never called.
		if (duration > 0) {
			if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier))
				entity.removeEffect(effect);
			duration--;
		}
		return duration > 0;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MobEffectInstance other && effect.equals(other.effect) && duration == other.duration && amplifier == other.amplifier && ambient == other.ambient
				&& visible == other.visible;
	}

	@Override
	public int hashCode() {
		return Objects.hash(effect, duration, amplifier, ambient, visible);
	}

	@Override
	public String toString() {
		return effect.value().getDescriptionId() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
