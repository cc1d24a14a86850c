/*
 * On each post player tick, advances a per-player counter in PLAYER_VARIABLES while
 * compteur_discs_ticks_active is set. When the counter reaches ReplayThisOneValue, it either
 * replays ReplayThisOneName with a playsound command or stops counting. The fields it reads are
 * shared player state: the two ReplayThisOne values must be set before counting starts, and
 * DisableDiscLoop and DoNotReplayTheSong decide the outcome at the end. Each change calls
 * markSyncDirty.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TickCounterDiscProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	/**
	 * Counts the ticks of the disc that PlayTheSoundProcedure started. At the song's length it plays
	 * the song again when the loop is on and the song was not stopped, else it ends the playback.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_discs_ticks_active) {
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).CompteurDeTicksDisc = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).CompteurDeTicksDisc + 1;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
			// Uses >= so a length of 0 or less ends on the first counted tick; from 0, a length of
			// 200 is reached on the 200th active tick.
			if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).CompteurDeTicksDisc >= entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneValue) {
				if (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop && !entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DoNotReplayTheSong) {
					{
						Entity _ent = entity;
						// Only the server issues the command; a client-side tick still resets the
						// counter below.
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							// Permission level 4 and the player as executor make @s this player,
							// and the sound plays at their position.
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"playsound " + entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneName + " player @s");
						}
					}
					entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).CompteurDeTicksDisc = 0;
					entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
				} else {
					// Counting stops here until something sets the flag again.
					entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_discs_ticks_active = false;
					entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying = false;
					entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		}
	}
}
