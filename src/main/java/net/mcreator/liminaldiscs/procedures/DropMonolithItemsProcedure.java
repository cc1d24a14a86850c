/*
 * Drops one random loot stack at a block position, driven by counters kept in the block entity's
 * persistent data. While dropLoot is set, a maxDrops of 0 is first replaced by a random limit of 3
 * to 5. Each call then rolls a rarity band, spawns the chosen stack, plays a sound whose pitch
 * rises with itemsDropped, and increments that count. When itemsDropped equals maxDrops, dropLoot
 * is cleared and maxDrops is reset to 0, which ends the drops. The helpers return false or -1 when
 * there is no block entity.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DropMonolithItemsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double rarity = 0;
		double item_rolled = 0;
		ItemStack item_to_drop = ItemStack.EMPTY;
		if (getBlockNBTLogic(world, BlockPos.containing(x, y, z), "dropLoot")) {
			// A tag that was never set reads as 0, as does one reset at the end of a run, so a new
			// limit is picked here, on the server only.
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "maxDrops") == 0 && !world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("maxDrops", Mth.nextInt(RandomSource.create(), 3, 5));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Rarity bands out of 1000: 1–66 gives the smithing upgrade, 67–199 one of four
			// templates, 200–399 one to three jukeboxes, 400–666 one to three disc powder, and
			// 667–1000 experience bottles or gold. For example, a roll of 150 lands in the
			// template band, and a second roll of 3 then picks the potion template.
			rarity = Mth.nextInt(RandomSource.create(), 1, 1000);
			if (rarity <= 66) {
				item_to_drop = (new ItemStack(LiminalDiscsModItems.LIMINIUM_SMITHING_UPGRADE.get())).copy();
			} else if (rarity >= 67 && rarity <= 199) {
				// The four templates are equally likely, about 3.3% of all drops each (133 of 1000
				// split four ways).
				item_rolled = Mth.nextInt(RandomSource.create(), 1, 4);
				if (item_rolled == 1) {
					item_to_drop = (new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_TEMPLATE.get())).copy();
				} else if (item_rolled == 2) {
					item_to_drop = (new ItemStack(LiminalDiscsModItems.ENCHANT_LIMINAL_TEMPLATE.get())).copy();
				} else if (item_rolled == 3) {
					item_to_drop = (new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_TEMPLATE.get())).copy();
				} else if (item_rolled == 4) {
					item_to_drop = (new ItemStack(LiminalDiscsModItems.TP_LIMINAL_TEMPLATE.get())).copy();
				}
			} else if (rarity >= 200 && rarity <= 399) {
				item_to_drop = (new ItemStack(Blocks.JUKEBOX)).copy();
				item_to_drop.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
			} else if (rarity >= 400 && rarity <= 666) {
				item_to_drop = (new ItemStack(LiminalDiscsModItems.DISC_POWDER.get())).copy();
				item_to_drop.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
			} else if (rarity >= 667) {
				// For example, a roll of 2 gives 2 to 5 gold ingots, and a roll of 1 gives 3 to 8
				// experience bottles.
				item_rolled = Mth.nextInt(RandomSource.create(), 1, 2);
				if (item_rolled == 1) {
					item_to_drop = (new ItemStack(Items.EXPERIENCE_BOTTLE)).copy();
					item_to_drop.setCount(Mth.nextInt(RandomSource.create(), 3, 8));
				} else if (item_rolled == 2) {
					item_to_drop = (new ItemStack(Items.GOLD_INGOT)).copy();
					item_to_drop.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
				}
			}
			if (world instanceof ServerLevel _level) {
				// The 0.5 offset centers the item on the block when x, y and z are its corner, and
				// a 10-tick pickup delay keeps it from being collected at once.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, (item_to_drop));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Pitch is 1 plus itemsDropped/10, read before the counter is incremented
					// below: the first drop plays at 1.0 and the third at 1.2.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("liminal_discs:tp_sound")), SoundSource.BLOCKS, 1, (float) (1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "itemsDropped") / 10));
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("liminal_discs:tp_sound")), SoundSource.BLOCKS, 1, (float) (1 + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "itemsDropped") / 10), false);
				}
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("itemsDropped", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "itemsDropped") + 1));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Both values are whole numbers stored by this method, so exact equality compares them
			// as counts.
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "itemsDropped") == getBlockNBTNumber(world, BlockPos.containing(x, y, z), "maxDrops") && !world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null) {
					_blockEntity.getPersistentData().putBoolean("dropLoot", false);
					_blockEntity.getPersistentData().putDouble("maxDrops", 0);
				}
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBoolean(tag);
		return false;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		// -1 marks a missing block entity, as distinct from the 0 that getDouble gives for an
		// absent tag.
		return -1;
	}
}
