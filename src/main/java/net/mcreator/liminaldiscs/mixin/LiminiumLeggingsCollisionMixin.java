/*
 * Lets a sneaking player wearing liminium leggings pass through the sides of blocks by returning
 * an empty collision shape. The injection runs at the start of getCollisionShape for every block
 * state. It acts only for a player's collision context, with shift held and the leggings matched
 * by registry id in the legs slot. Unbreakable blocks, blocks under the player's feet and blocks
 * at or above head height keep their normal shape, so the player still stands on the floor.
 */
package net.mcreator.liminaldiscs.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.level.block.state.BlockBehaviour$BlockStateBase")
public class LiminiumLeggingsCollisionMixin {

    @Inject(
            method = "getCollisionShape(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/phys/shapes/CollisionContext;)Lnet/minecraft/world/phys/shapes/VoxelShape;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void liminalDiscs$phaseWallBlocks(BlockGetter level, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {

        // Kiểm tra entity
        if (context instanceof EntityCollisionContext) {
            // Only entity collision contexts carry an entity; for any other context the method
            // returns without a value and the vanilla shape is used.
            Entity entity = ((EntityCollisionContext) context).getEntity();

            // Kiểm tra Player
            if (entity instanceof Player) {
                Player player = (Player) entity;

                // Kiểm tra Shift
                if (player.isShiftKeyDown()) {
                    ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
                    // The worn item is matched by its registry id string, so an empty legs slot
                    // resolves to air's id and fails the match.
                    ResourceLocation id = BuiltInRegistries.ITEM.getKey(leggings.getItem());

                    // Kiểm tra ID
                    if (id != null && id.toString().equals("liminal_discs:liminium_leggings")) {

                        // --- BỘ LỌC AN TOÀN #1: KHÔNG PHẠM VÀO BLOCK KHÔNG THỂ PHÁ ---
                        BlockState self = (BlockState) (Object) this;
                        // A negative destroy speed marks unbreakable blocks such as bedrock;
                        // returning without setting a value keeps their vanilla shape.
                        if (self.getDestroySpeed(level, pos) < 0) return;

                        // --- BỘ LỌC AN TOÀN #2: KHÔNG PHẠM VÀO BLOCK DƯỚI CHÂN ---
                        AABB box = player.getBoundingBox();
                        // Blocks whose top is at or below the feet stay solid: a player standing
                        // at minY 64.0 and a block at y 63 give a top of 64.0, within the 0.00001
                        // margin, so the floor remains. The following check likewise keeps blocks
                        // whose bottom is at or above the player's maxY.
                        if (pos.getY() + 1.0 <= box.minY + 0.00001) return;

                        // --- BỘ LỌC AN TOÀN #3: KHÔNG PHẠM VÀO ĐẦU ---
                        if (pos.getY() >= box.maxY - 0.00001) return;

                        // Nếu qua hết bộ lọc -> Xuyên tường
                        cir.setReturnValue(Shapes.empty());
                    }
                }
            }
        }
    }
}
