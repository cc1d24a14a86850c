package net.mcreator.liminaldiscs.mixin;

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
public abstract class SilentHurtDeathMixin {

    // Tắt âm thanh bị thương (cho cả 2 bên)
    @Inject(method = "playHurtSound", at = @At("HEAD"), cancellable = true)
    private void onPlayHurtSound(DamageSource source, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole hurt-sound call, either for a silenced victim or for
        // a silenced living attacker.
        LivingEntity victim = (LivingEntity) (Object) this;

        // TH1: Chính nạn nhân (mình) đang bị câm -> Tắt tiếng kêu đau của mình
        // TH2: Kẻ gây sát thương đang bị câm -> Tắt tiếng kêu đau của nạn nhân

        if (victim.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            ci.cancel();
        } else {
            // Kiểm tra xem kẻ gây sát thương có đang bị câm không
            if (source.getEntity() instanceof LivingEntity attacker) {
                if (attacker.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
                    ci.cancel();
                }
            }
        }
    }

    // Tắt âm thanh chết
    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
    private void onGetDeathSound(CallbackInfoReturnable<SoundEvent> cir) {
        LivingEntity self = (LivingEntity) (Object) this;

        if (self.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            // Only the victim's own Silence mutes its death sound. Unlike the hurt sound, a
            // silenced killer does not.
            cir.setReturnValue(null);
        }
    }
}
