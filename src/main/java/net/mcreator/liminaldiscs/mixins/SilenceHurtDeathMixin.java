package net.mcreator.liminaldiscs.mixins;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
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
     * Both method names are listed so either one matches. The injection runs at HEAD and cancels,
     * so the original hurt-sound code is skipped entirely.
     */
    @Inject(method = { "playHurtSound", "m_7998_" }, at = @At("HEAD"), cancellable = true)
    private void onPlayHurtSound(DamageSource source, CallbackInfo ci) {
        LivingEntity victim = (LivingEntity) (Object) this;

        if (victim.m_21023_(LiminalDiscsModMobEffects.SILENCE_EFFECT.get())) {
            ci.cancel();
            return;
        }

        // A silenced living source also mutes the victim. A null or non-living source fails
        // instanceof and the sound plays.
        if (source.m_7639_() instanceof LivingEntity attacker) {
            if (attacker.m_21023_(LiminalDiscsModMobEffects.SILENCE_EFFECT.get())) {
                ci.cancel();
            }
        }
    }

    /**
     * Only the dying entity's own effect is checked here, not the damage source.
     */
    @Inject(method = { "playDeathSound", "m_8051_" }, at = @At("HEAD"), cancellable = true)
    private void onPlayDeathSound(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self.m_21023_(LiminalDiscsModMobEffects.SILENCE_EFFECT.get())) {
            ci.cancel();
        }
    }

    @Inject(method = { "getAmbientSoundInterval", "m_8100_" }, at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSoundInterval(CallbackInfoReturnable<Integer> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self.m_21023_(LiminalDiscsModMobEffects.SILENCE_EFFECT.get())) {
            // Fixed large interval while silenced. Otherwise the original value stands.
            cir.setReturnValue(99999);
        }
    }
}
