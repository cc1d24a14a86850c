package net.mcreator.liminaldiscs.mixin;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * All three hooks on Entity share isSilencedLogic, so the Silence effect reaches every entity
 * type, not just living ones.
 */
@Mixin(Entity.class)
public abstract class SilenceNoVibrationMixin {

    // Helper: Kiểm tra xem một entity có Silence không (xử lý null và cast an toàn)
    private boolean checkSilence(Entity entity) {
        // instanceof is false for null and for non-living entities, so missing owners and missing
        // nearest players count as not silenced.
        if (entity instanceof LivingEntity living) {
            return living.hasEffect(LiminalDiscsModMobEffects.SILENCE);
        }
        return false;
    }

    // Helper: Logic kiểm tra chính
    private boolean isSilencedLogic() {
        Entity self = (Entity) (Object) this;

        // 1. Entity này có Silence -> Câm
        if (checkSilence(self)) return true;

        // 2. Xử lý riêng cho PROJECTILE (Mũi tên..):
        // Lấy Owner của Projectile rồi check Silence
        if (self instanceof Projectile proj) {
            // A projectile is silenced when the entity that shot it has Silence.
            if (checkSilence(proj.getOwner())) return true;
        }

        // 3. Xử lý riêng cho ITEM_ENTITY (Vật phẩm rơi):
        if (self instanceof ItemEntity item) {
            // Check Owner
            if (checkSilence(item.getOwner())) return true;

            // Check Thrower bằng cách tìm Player gần nhất
            // Code này check player gần nhất trong bán kính hình học xung quanh vật phẩm
            Entity nearest = self.level().getNearestPlayer(self, 6.0);
            // Only the single nearest player within 6 blocks is checked, so a silenced player
            // standing behind a closer unsilenced one does not mute the item. This search runs on
            // every call for item entities.
            if (checkSilence(nearest)) return true;
        }

        return false;
    }

    // Tắt tiếng Di chuyển / Âm thanh môi trường / Mắt Tiếng Vang
    @Inject(method = "isSilent", at = @At("HEAD"), cancellable = true)
    private void onIsSilent(CallbackInfoReturnable<Boolean> cir) {
        if (isSilencedLogic()) cir.setReturnValue(true);
    }

    // Tắt rung (Vibrations) / Hấp thụ âm & rung (Miếng kiểm len)
    @Inject(method = "dampensVibrations", at = @At("HEAD"), cancellable = true)
    private void onDampensVibrations(CallbackInfoReturnable<Boolean> cir) {
        if (isSilencedLogic()) cir.setReturnValue(true);
    }

    @Inject(method = "isSteppingCarefully", at = @At("HEAD"), cancellable = true)
    private void onIsSteppingCarefully(CallbackInfoReturnable<Boolean> cir) {
        // Each hook only forces true, and when nothing is silenced the vanilla result is kept.
        if (isSilencedLogic()) cir.setReturnValue(true);
    }
}
