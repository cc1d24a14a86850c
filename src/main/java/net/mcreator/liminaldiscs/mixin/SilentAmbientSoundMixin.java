package net.mcreator.liminaldiscs.mixin;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public abstract class SilentAmbientSoundMixin {

    // 1. Tắt ngẫu nhiên (Ngăn mob gọi hàm đó)
    @Inject(method = "getAmbientSoundInterval", at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSoundInterval(CallbackInfoReturnable<Integer> cir) {
        // The interval is what remains of the effect, so the random ambient timer does not fire
        // again before the effect ends.
        Mob self = (Mob) (Object) this;

        // Chỉ can thiệp nếu bị dính Silence
        if (self.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            // The timer waits out the effect's remaining duration.
            cir.setReturnValue(self.getEffect(LiminalDiscsModMobEffects.SILENCE).getDuration());
        }
    }

    // 2. Tắt cưỡng bức
    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSound(CallbackInfoReturnable<SoundEvent> cir) {
        // This covers callers that play the ambient sound directly. Vanilla playback skips a null
        // sound instead of playing one.
        Mob self = (Mob) (Object) this;

        // Chỉ can thiệp nếu bị dính Silence
        if (self.hasEffect(LiminalDiscsModMobEffects.SILENCE)) {
            // Nếu phương thức bị gọi, trả về null để cưỡng bức im lặng
            cir.setReturnValue(null);
        }
    }
}
