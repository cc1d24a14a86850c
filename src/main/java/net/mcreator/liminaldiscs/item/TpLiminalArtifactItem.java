/*
 * Binds one saved location, as block coordinates plus dimension id in custom data, and teleports
 * the holder there once. Crouching while using the item on a block saves the space next to the
 * clicked face. Using it without crouching, on a block or in the air, passes through the shared
 * teleport routine. That routine loads the target chunk, moves a server player, clears the binding
 * and costs one durability point. The artifact therefore has to be rebound before every teleport.
 */
package net.mcreator.liminaldiscs.item;

import java.util.List;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class TpLiminalArtifactItem extends Item {

    public TpLiminalArtifactItem() {
        // Sixteen durability points allow sixteen teleports, since each one spends a point.
        super(new Item.Properties().durability(16));
    }

    /**
     * This override and the next four close every enchanting route, so durability can only be
     * restored with the anvil ingredient below.
     */
    @Override
    public boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) {
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return false;
    }

    @Override
    public int getEnchantmentValue() {
        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public float getXpRepairRatio(ItemStack stack) {
        return 0.0f;
    }

    @Override
    public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem) {
        // Only the mod's jukebox piece item is accepted as an anvil repair material.
        return Ingredient.of(new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())).test(repairitem);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Dispensers and other player-less uses, and off-hand uses, are ignored.
        if (player == null || context.getHand() != InteractionHand.MAIN_HAND)
            return InteractionResult.PASS;

        Level level = context.getLevel();
        ItemStack artifact = context.getItemInHand();

        if (player.isCrouching()) {
            // The saved position is the block adjacent to the clicked face: clicking the top of
            // (10, 64, 10) saves (10, 65, 10).
            BlockPos targetPos = context.getClickedPos().relative(context.getClickedFace());
            if (!level.isClientSide) {
                CustomData.update(DataComponents.CUSTOM_DATA, artifact, tag -> {
                    tag.putInt("BoundX", targetPos.getX());
                    tag.putInt("BoundY", targetPos.getY());
                    tag.putInt("BoundZ", targetPos.getZ());
                    tag.putString("BoundDim", level.dimension().location().toString());
                });
                // The true flag shows the message above the hotbar rather than in chat; it is sent
                // only from the server.
                player.displayClientMessage(Component.literal("§aLocation saved!"), true);
            }
            player.swing(InteractionHand.MAIN_HAND, true);
            return InteractionResult.sidedSuccess(level.isClientSide);
        } else {
            return processPlayerTeleportation(artifact, player, level);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack artifact = player.getItemInHand(hand);
        // Crouching in the air does nothing, because binding needs a clicked block; only a
        // non-crouching main-hand use teleports.
        if (hand == InteractionHand.MAIN_HAND && !player.isCrouching()) {
            InteractionResult result = processPlayerTeleportation(artifact, player, level);
            if (result.consumesAction()) {
                return InteractionResultHolder.sidedSuccess(artifact, level.isClientSide());
            }
        }
        return InteractionResultHolder.pass(artifact);
    }

    /**
     * Returns PASS when nothing is bound, so the use falls through to other behavior. The client
     * side, and a level with no server, return SUCCESS without checking anything. On the server, a
     * dimension id that no longer resolves returns FAIL and keeps the binding.
     */
    private InteractionResult processPlayerTeleportation(ItemStack artifact, Player player, Level level) {
        var tag = artifact.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (!tag.contains("BoundDim")) return InteractionResult.PASS;

        if (!level.isClientSide && level.getServer() != null) {
            ResourceLocation dimLoc = ResourceLocation.parse(tag.getString("BoundDim"));
            ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION, dimLoc);
            ServerLevel targetLevel = level.getServer().getLevel(dimKey);

            if (targetLevel == null) return InteractionResult.FAIL;

            int targetX = tag.getInt("BoundX");
            int targetY = tag.getInt("BoundY");
            int targetZ = tag.getInt("BoundZ");

            // Load the target chunk fully before teleporting
            targetLevel.getChunk(targetX >> 4, targetZ >> 4, ChunkStatus.FULL, true);

            if (player instanceof ServerPlayer serverPlayer) {
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                // Adding 0.5 on X and Z centers the player on the block; facing is kept from
                // before the teleport.
                serverPlayer.teleportTo(targetLevel, targetX + 0.5, targetY, targetZ + 0.5, player.getYRot(), player.getXRot());
                targetLevel.playSound(null, targetX + 0.5, targetY, targetZ + 0.5, SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                
                // Clearing the binding makes every saved location good for exactly one trip.
                CustomData.update(DataComponents.CUSTOM_DATA, artifact, dataTag -> {
                    dataTag.remove("BoundX");
                    dataTag.remove("BoundY");
                    dataTag.remove("BoundZ");
                    dataTag.remove("BoundDim");
                });
                
                artifact.hurtAndBreak(1, serverPlayer.serverLevel(), serverPlayer, item -> player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND));
                player.swing(InteractionHand.MAIN_HAND, true);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        var tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (tag.contains("BoundDim")) {
            tooltip.add(Component.literal("§7Location : §b" + tag.getInt("BoundX") + ", " + tag.getInt("BoundY") + ", " + tag.getInt("BoundZ")));
            String dimStr = tag.getString("BoundDim");
            String[] parts = dimStr.split(":");
            String dimName = parts.length > 1 ? parts[1] : dimStr;
            if (!dimName.isEmpty()) dimName = dimName.substring(0, 1).toUpperCase() + dimName.substring(1);
            tooltip.add(Component.literal("§7Dimension : §d" + dimName));
        } else {
            tooltip.add(Component.literal("§8[Not bound]"));
        }
    }
}
