/*
 * Injects at the head of three LivingEntity methods so the SILENCE effect mutes an entity. Hurt
 * sounds are cancelled, the death sound becomes null and the ambient interval becomes 99999. Each
 * handler overrides only when the effect is present, and otherwise the original method runs.
 */
package net.mcreator.liminaldiscs.mixins;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class SilenceHurtDeathMixin {

    /**
     * The injection runs at HEAD and cancels, so the original hurt-sound code is skipped entirely.
     */
    @Inject(method = "playHurtSound", at = @At("HEAD"), cancellable = true)
    private void onPlayHurtSound(DamageSource source, CallbackInfo ci) {
        // The mixin is merged into LivingEntity at runtime, so the cast through Object is how the
        // handler reaches the entity's own methods.
        LivingEntity victim = (LivingEntity) (Object) this;

        if (victim.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            ci.cancel();
            return;
        }

        // Hurt sounds are also cancelled when the damage comes from a silenced living entity, such
        // as a silenced player striking a cow. A null or non-living source fails the pattern
        // match, so the sound plays.
        if (source.getEntity() instanceof LivingEntity attacker) {
            if (attacker.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
    private void onGetDeathSound(CallbackInfoReturnable<SoundEvent> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "getAmbientSoundInterval", at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSoundInterval(CallbackInfoReturnable<Integer> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            cir.setReturnValue(99999);
        }
    }
}
