/*
 * Injects at the head of the Entity queries isSilent, dampensVibrations and isSteppingCarefully,
 * making each return true whenever isSilencedLogic finds a silenced entity; otherwise the original
 * method answers. A match can be the entity itself, a projectile's owner, or an item entity's
 * owner or nearest player.
 */
package net.mcreator.liminaldiscs.mixins;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class SilenceNoVibrationMixin {

    /**
     * A null entity or any non-living one fails the pattern match and counts as not silenced, so
     * an absent owner or no nearby player gives false.
     */
    private boolean checkSilence(Entity entity) {
        if (entity instanceof LivingEntity living) {
            return living.hasEffect(LiminalDiscsModMobEffects.SILENCE);
        }
        return false;
    }

    private boolean isSilencedLogic() {
        Entity self = (Entity) (Object) this;
        
        if (checkSilence(self)) return true;

        if (self instanceof Projectile proj) {
            if (checkSilence(proj.getOwner())) return true;
        }

        // Item entities count as silenced if their owner or the nearest player within 6 blocks is silenced
        if (self instanceof ItemEntity item) {
            if (checkSilence(item.getOwner())) return true;
            // Only the single nearest player within 6 blocks is checked. With a silenced player 4
            // blocks away and an unsilenced one at 3, the item is not silenced.
            Entity nearest = self.level().getNearestPlayer(self, 6.0);
            if (checkSilence(nearest)) return true;
        }
        
        return false;
    }

    // If silenced, the entity is reported as silent.
    @Inject(method = "isSilent", at = @At("HEAD"), cancellable = true)
    private void onIsSilent(CallbackInfoReturnable<Boolean> cir) {
        if (isSilencedLogic()) {
            cir.setReturnValue(true);
        }
    }
    
    @Inject(method = "dampensVibrations", at = @At("HEAD"), cancellable = true)
    private void onDampensVibrations(CallbackInfoReturnable<Boolean> cir) {
        // The whole check runs again on every call, including the player search for item entities,
        // and nothing is cached between queries.
        if (isSilencedLogic()) {
            cir.setReturnValue(true);
        }
    }
    
    // Also force "Stepping Carefully"
    @Inject(method = "isSteppingCarefully", at = @At("HEAD"), cancellable = true)
    private void onIsSteppingCarefully(CallbackInfoReturnable<Boolean> cir) {
        if (isSilencedLogic()) {
            cir.setReturnValue(true);
        }
    }
}
