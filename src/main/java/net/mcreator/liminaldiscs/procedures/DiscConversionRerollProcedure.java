/*
 * Rerolls a disc conversion for a player by reading slot 0 of the block inventory at the position
 * stored in the player's PLAYER_VARIABLES. Only an old liminal disc in that slot starts the work:
 * a result disc is chosen into item_to_spawn, one old disc is taken from the slot, and the block
 * entity's "isConverting" flag and the player's tick-counting flag are set. The conversion type
 * decides the draw: "musical_shard" draws from the whole pool, while "musical_cluster" draws from
 * an id list of the discs still to get. Feedback is given through commands run as the player, and
 * two helpers wrap the item-handler capability and the game-mode lookup.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Holds only static members and keeps no state of its own; everything persists in the entity
 * attachment and the block entity.
 */
public class DiscConversionRerollProcedure {
	/**
	 * Expects entity to carry PLAYER_VARIABLES with x/y/z_to_spawn pointing at a block that
	 * exposes an item handler. The world is used only for that block's capability, block entity
	 * and update, and results are written into the variables rather than returned.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no variables to read, so nothing happens, not even a sound.
		if (entity == null)
			return;
		ItemStack slotStack = ItemStack.EMPTY;
		// Kept as a double to hold Mth.nextInt's result, which the cluster branch multiplies by 6
		// before casting back to int for substring.
		double random = 0;
		String disc_choosed = "";
		// The copy keeps slotStack's count as it was read here, even after slot 0 is replaced
		// below. A block without a handler gives ItemStack.EMPTY, which never matches the old disc
		// and so falls through to the failure sound.
		slotStack = itemFromBlockInventory(world,
				BlockPos.containing(((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).x_to_spawn), ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).y_to_spawn),
						((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).z_to_spawn)),
				0).copy().copy();
		// Any other item, or an empty slot, skips all conversion work and goes to the didgeridoo
		// sound in the else branch.
		if (slotStack.getItem() == LiminalDiscsModItems.OLD_LIMINAL_DISC.get()) {
			// The shard draw never looks at Disc_Count or discs_to_get, so any disc in the pool
			// can come up again.
			if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).disc_convertion_type.equals("musical_shard")) {
				// Mth.nextInt is inclusive at both ends, so a discs_in_mod of 20 yields 1 to 20
				// with equal odds, and a value of 1 or less always gives 1. The double is cast to
				// int first, so any fraction is dropped.
				random = Mth.nextInt(RandomSource.create(), 1, (int) (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_in_mod);
				// Numbers 1 to 20 map to discs in the same fixed order as disc01 to disc20 in the
				// cluster branch. A number with no branch leaves item_to_spawn as it was.
				if (random == 1) {
					{
						// Each branch re-reads the attachment, stores a fresh stack and then calls
						// markSyncDirty, the same write-then-mark pattern used for every variable
						// this method changes.
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 2) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 3) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 4) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 5) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.CAMARADERIE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 6) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 7) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 8) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 9) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STILL_LIFE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 10) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 11) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 12) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.HEY_KIDS_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 13) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STAR_U_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 14) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BLANK_2_NOWHERE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 15) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 16) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.RESONANCE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 17) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 18) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.NEVERMIND_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 19) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.LET_GO_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (random == 20) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.COFFEE_BREAK_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).disc_convertion_type.equals("musical_cluster")
					&& (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).Disc_Count != (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_in_mod) {
				// With discs_in_mod 20 and Disc_Count 17, the draw is 1 to 3, one number per
				// remaining id in discs_to_get.
				random = Mth.nextInt(RandomSource.create(), 1, (int) ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_in_mod - (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).Disc_Count));
				// discs_to_get holds 6-character ids back to back; pick the chosen one
				disc_choosed = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get.substring((int) (random * 6 - 6), (int) (random * 6));
				// Ids are compared exactly, including the leading zero, and an id outside disc01
				// to disc20 matches nothing and leaves item_to_spawn unchanged.
				if (disc_choosed.equals("disc01")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc02")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc03")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc04")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc05")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.CAMARADERIE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc06")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc07")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc08")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc09")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STILL_LIFE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc10")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc11")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc12")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.HEY_KIDS_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc13")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STAR_U_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc14")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.BLANK_2_NOWHERE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc15")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc16")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.RESONANCE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc17")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc18")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.NEVERMIND_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc19")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.LET_GO_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				} else if (disc_choosed.equals("disc20")) {
					{
						LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
						_vars.item_to_spawn = new ItemStack(LiminalDiscsModItems.COFFEE_BREAK_DISC.get()).copy();
						_vars.markSyncDirty();
					}
				}
			}
			// && binds tighter than ||. The Disc_Count check therefore applies only to
			// "musical_cluster", while "musical_shard" always continues.
			if ((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).disc_convertion_type.equals("musical_shard")
					|| (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).disc_convertion_type.equals("musical_cluster")
							&& (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).Disc_Count != (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_in_mod) {
				{
					Entity _ent = entity;
					// Commands run only on the server, at permission level 4 with the entity as
					// source, so @s resolves to this player. On the client this cue is skipped.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// The bit note is played only to the source player, in the player sound
						// category, as the success cue.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"/playsound minecraft:block.note_block.bit player @s");
					}
				}
				// Writing back needs a modifiable handler. If the block exposes only a plain
				// IItemHandler, the slot is left as it was while the flags below are still set and
				// the item is still cleared.
				if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(
						(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).x_to_spawn,
						(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).y_to_spawn,
						(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).z_to_spawn
						),
						null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					// A fresh old-disc stack replaces slot 0 instead of the stored stack being
					// shrunk in place.
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get()).copy();
					// The count comes from the copy taken at the start, so a slot of 5 becomes 4,
					// and a slot of 1 becomes a count-0 stack, which Minecraft treats as empty.
					_setstack.setCount((int) (slotStack.getCount() - (1)));
					_itemHandlerModifiable.setStackInSlot(0, _setstack);
				}
				{
					// The block entity flag is written only on the server side of the level.
					if (!world.isClientSide()) {
						// Recomputed from the same stored coordinates as the read at the start, so
						// it addresses the same block.
						BlockPos _bp = BlockPos.containing((entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).x_to_spawn, (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).y_to_spawn,
								(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).z_to_spawn);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						// Without a block entity there is nowhere to store the flag, but the block
						// update is still sent.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putBoolean("isConverting", (true));
						// Old and new states are the same BlockState, so this call changes nothing
						// in the world and only asks the level to resend the block, with flags 3.
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
				{
					// This method only ever sets the tick-counting flag to true and never clears
					// it.
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.plz_count_ticks_for_liminal_conversion = true;
					_vars.markSyncDirty();
				}
				// Creative and spectator players keep their item, and a null from
				// getEntityGameType, as for a non-player entity, also skips the clear. The game
				// mode is looked up twice, once per comparison.
				if (getEntityGameType(entity) == GameType.SURVIVAL || getEntityGameType(entity) == GameType.ADVENTURE) {
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							// The item id is built from the conversion type, so "musical_cluster"
							// gives "/clear @s liminal_discs:musical_cluster 1", which removes one
							// such item from the player.
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
											_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"/clear @s liminal_discs:" + (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).disc_convertion_type + " 1");
						}
					}
				}
			}
		} else {
			{
				// Reached when slot 0 holds anything but an old liminal disc. It plays only the
				// didgeridoo failure cue and changes no variables or slot contents.
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Uses the same server-only, level-4 command source as the success path.
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"/playsound minecraft:block.note_block.didgeridoo player @s");
				}
			}
		}
	}

	/**
	 * Returns the handler's own stack for the slot, and execute copies it before use. A world that
	 * is not an ILevelExtension, or a position with no handler, yields ItemStack.EMPTY.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			// Passing null as the side asks for the block's handler without naming a face.
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Resolves the game mode through whichever source is available for the side the entity lives
	 * on.
	 */
	private static GameType getEntityGameType(Entity entity) {
		// On the server, the mode comes straight from the player's game mode manager.
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// On the client, the mode is read from the connection's PlayerInfo, looked up by the
			// player's profile id, and a player missing from that list falls through to null.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		// Non-player entities, and server-side Player objects that are not ServerPlayer, also end
		// here, and a null matches neither SURVIVAL nor ADVENTURE in execute.
		return null;
	}
}
