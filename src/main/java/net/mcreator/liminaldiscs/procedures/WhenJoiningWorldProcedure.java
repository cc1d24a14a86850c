/*
 * On each player login, the player is granted any unfinished criteria of the mod's root
 * advancement, and the player's disc state is then reset and rebuilt. Both the login handler and
 * the public execute overload call the private execute, and the public one passes a null event.
 * All per-player state lives in the PLAYER_VARIABLES attachment, and each write is followed by
 * markSyncDirty so the change is flagged for syncing. The discs_to_get string is rebuilt by
 * appending a six-character token, disc01 through disc20 in fixed order, for each disc flag that
 * is still false.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class WhenJoiningWorldProcedure {
	/**
	 * The event's parameter type, PlayerLoggedInEvent, decides which event this method receives.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logging-in player is passed on as the entity, so the advancement and disc logic
		// below always acts on the joining player.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same reset without an event, for example from a command or another
	 * procedure; the result matches a login because the event is not read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is accepted so both entry points share one body, but nothing below reads
	 * it.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// With a null entity there is nothing to grant or reset, so the method returns before it
		// touches any attachment.
		if (entity == null)
			return;
		// Only a ServerPlayer has server-side advancement tracking; any other entity skips the
		// grant and goes straight to the variable reset.
		if (entity instanceof ServerPlayer player) {
			// The lookup returns null when no advancement with this id is loaded, which is why the
			// next line checks before using it.
			AdvancementHolder advancement = player.server.getAdvancements().get(ResourceLocation.parse("liminal_discs:root_advancement"));
			if (advancement != null) {
				// Creates a progress record if the player has none yet, so the isDone check always
				// has an object to inspect.
				AdvancementProgress advancementProgress = player.getAdvancements().getOrStartProgress(advancement);
				// If the advancement is already complete, nothing is awarded; otherwise every
				// remaining criterion is awarded, which completes it on the first login.
				if (!advancementProgress.isDone()) {
					for (String criteria : advancementProgress.getRemainingCriteria())
						player.getAdvancements().award(advancement, criteria);
				}
			}
		}
		(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).IsTheDiscPlaying = false;
		(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_in_mod = 20.0;
		(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = "";
		(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// Before this check, the reset lines above clear discs_to_get, set discs_in_mod to 20.0
		// and set IsTheDiscPlaying to false, so the string holds only this login's result and does
		// not grow across logins. Example: if every flag is true except its_playtime_disc and
		// coffee_break, the result is "disc02disc20".
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).forgotten_memories_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc01";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).its_playtime_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc02";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		// The order of these blocks sets the order of the tokens, so moving a block changes the
		// string even when the set of missing discs is the same.
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).burning_memory_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc03";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).quarto_de_hotel_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc04";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).camaraderie_at_arms_length_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc05";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).quiet_internal_rebellions_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc06";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		// This flag has no _disc suffix but follows the same rule: a false value appends disc07.
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).six_forty_seven) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc07";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).childishly_fresh_eyes) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc08";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).still_life_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc09";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).plage_coquillage_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc10";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).browser_history_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc11";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		// Each token is exactly six characters, so with all twenty flags false the string is 120
		// characters long.
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).hey_kids_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc12";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).star_u_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc13";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).blank_2_nowhere_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc14";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).long_term_dusk_glimpses_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc15";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).resonance_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc16";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).still_life_kane_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc17";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).nevermind_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc18";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).let_go_disc) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc19";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		// This is the last of twenty checks, which matches the 20.0 written to discs_in_mod;
		// adding a disc means adding a block here and changing that value.
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).coffee_break) {
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get = (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).discs_to_get + "disc20";
			(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
	}
}
