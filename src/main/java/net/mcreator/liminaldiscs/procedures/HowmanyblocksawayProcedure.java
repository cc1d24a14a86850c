/*
 * When the entity holds the liminal_discs:liminal_detector item, this reports the horizontal
 * distance to the nearest liminal_discs:liminal_room structure as an action-bar message one tick
 * later. Looking at a block tagged liminal_detectable within reach stops the scan. A detector in
 * the main hand takes precedence over one in the off hand. The chosen hand is swung and the
 * detector gets a 60-tick cooldown before the structure search runs.
 */
package net.mcreator.liminaldiscs.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.liminaldiscs.LiminalDiscsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class HowmanyblocksawayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Check if player is looking at a block with liminal_detectable tag
		HitResult hitResult = entity.pick(5.0d, 0.0f, false);
		if (hitResult.getType() == HitResult.Type.BLOCK) {
			BlockPos targetPos = ((BlockHitResult) hitResult).getBlockPos();
			if (world.getBlockState(targetPos).is(BlockTags.create(ResourceLocation.parse("liminal_discs:liminal_detectable")))) {
				return;
			}
		}
		ItemStack mainHandItem = entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY;
		ItemStack offHandItem = entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY;
		boolean isMainHand = BuiltInRegistries.ITEM.getKey(mainHandItem.getItem()).equals(ResourceLocation.parse("liminal_discs:liminal_detector"));
		boolean isOffHand = BuiltInRegistries.ITEM.getKey(offHandItem.getItem()).equals(ResourceLocation.parse("liminal_discs:liminal_detector"));
		// Determine which hand to use
		InteractionHand activeHand;
		ItemStack activeStack;
		// Each hand's item is matched by its exact registry id. If neither hand holds the
		// detector, the method returns before any work is queued.
		if (isMainHand) {
			activeHand = InteractionHand.MAIN_HAND;
			activeStack = mainHandItem;
		} else if (isOffHand) {
			activeHand = InteractionHand.OFF_HAND;
			activeStack = offHandItem;
		} else {
			return;
		}
		// Run the structure detection one tick later
		LiminalDiscsMod.queueServerWork(1, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(activeHand, true);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(activeStack.getItem(), 60);
			if (world instanceof ServerLevel serverLevel) {
				if (entity instanceof Player player) {
					// Look up the liminal room structure
					Optional<Holder.Reference<Structure>> structureHolder = serverLevel.registryAccess().registryOrThrow(Registries.STRUCTURE)
							.getHolder(ResourceKey.create(Registries.STRUCTURE, ResourceLocation.parse("liminal_discs:liminal_room")));
					// If the structure key is not in the registry, no message appears; only the
					// swing and cooldown take effect.
					if (structureHolder.isPresent()) {
						HolderSet<Structure> structureSet = HolderSet.direct(structureHolder.get());
						ChunkGenerator chunkGen = serverLevel.getChunkSource().getGenerator();
						BlockPos playerPos = player.blockPosition();
						// Search around the player's position and the eight positions offset by 512 blocks
						int radius = 512;
						int chunkRadius = 60;
						Pair<BlockPos, Holder<Structure>> nearest = null;
						double nearestDistSqr = Double.MAX_VALUE;
						// There are nine search centres: the player's position plus the eight
						// points offset by -512, 0 or +512 on X and Z. Each call searches up to 60
						// chunks around its own centre, so together they cover a wider area than a
						// single search.
						int[] offsets = {-radius, 0, radius};
						for (int offsetX : offsets) {
							for (int offsetZ : offsets) {
								BlockPos searchCenter = playerPos.offset(offsetX, 0, offsetZ);
								Pair<BlockPos, Holder<Structure>> result = chunkGen.findNearestMapStructure(serverLevel, structureSet, searchCenter, chunkRadius, false);
								if (result != null) {
									// Keep the result closest to the player
									BlockPos structurePos = result.getFirst();
									// Only X and Z count, so the structure's height is ignored.
									double distSqr = Math.pow(structurePos.getX() - playerPos.getX(), 2) + Math.pow(structurePos.getZ() - playerPos.getZ(), 2);
									if (distSqr < nearestDistSqr) {
										nearestDistSqr = distSqr;
										nearest = result;
									}
								}
							}
						}
						if (nearest != null) {
							BlockPos structurePos = nearest.getFirst();
							// Horizontal distance in blocks
							double distSqr = Math.pow(structurePos.getX() - playerPos.getX(), 2) + Math.pow(structurePos.getZ() - playerPos.getZ(), 2);
							// For example, a structure 300 blocks off on X and 400 on Z gives
							// 90000 + 160000 = 250000, whose square root rounds to 500 blocks.
							int blocksAway = (int) Math.round(Math.sqrt(distSqr));
							// Play sound effect
							serverLevel.playSound(null, player.blockPosition(), SoundEvents.NOTE_BLOCK_BIT.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
							Component message = Component.literal("A liminal room was detected " + blocksAway + " blocks away!")
									.withStyle(Style.EMPTY.withColor(TextColor.fromRgb(0xCDDC5D)));
							// Passing true shows the text in the action bar above the hotbar
							// instead of in chat.
							player.displayClientMessage(message, true);
						} else {
							Component message = Component.literal("No liminal room found nearby.").withStyle(Style.EMPTY.withColor(TextColor.fromRgb(0xCDDC5D)));
							player.displayClientMessage(message, true);
						}
					}
				}
			}
		});
	}
}
