/*
 * Makes the bacteria plushie block's item go into the head slot by injecting at the start of the
 * default getEquipmentSlot in NeoForge's item extension interface; every other stack falls through
 * to the normal result.
 */
package net.mcreator.liminaldiscs.mixin;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.extensions.IItemExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Targets the interface, and remap=false is safe here.
@Mixin(value = IItemExtension.class, remap = false)
public interface MyBlockHeadSlotMixin {
    @Inject(method = "getEquipmentSlot", at = @At("HEAD"), cancellable = true)
    default void liminalDiscs$forceHeadSlot(ItemStack stack, CallbackInfoReturnable<EquipmentSlot> cir) {
        // Thêm Block vào hệ thống trang bị đầu
        if (stack.is(LiminalDiscsModBlocks.BACTERIA_PLUSHIE.get().asItem())) {
            // Setting the return value cancels the rest of the default method, so its own slot
            // logic never runs for the plushie.
            cir.setReturnValue(EquipmentSlot.HEAD);
        }
    }
}
