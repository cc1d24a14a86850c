/*
 * Runs on every player tick and, for a server player who has completed first_liminal_disc but not
 * every_liminal_disc, records each of twenty disc items the first time it shows up in their
 * inventory. Each newly found disc sets its own boolean in the player's attached variables, adds
 * one to Disc_Count and strips its token from discs_to_get. When Disc_Count equals discs_in_mod,
 * the code grants the remaining criteria of every_liminal_disc, shows an action-bar title through
 * a command, and resets the counter, flags and token string. All of this state lives in the
 * PlayerVariables attachment, read and written through entity.getData.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Tracks which liminal discs a player has held and awards "every_liminal_disc" once the number of
 * distinct discs reaches discs_in_mod. Runs after every player tick.
 */
@EventBusSubscriber
public class EveryLiminalDiscAdvancementProcedure {
	/**
	 * Registered through the class-level annotation. The Post phase fires once per player per tick
	 * on each logical side, so client-side players also reach execute, where its ServerPlayer
	 * checks turn them away.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	/**
	 * Can also be called directly with any entity. Null returns at once, and anything other than a
	 * server player in a server level does nothing, because the guard below needs a ServerPlayer
	 * match in both halves.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Goes on only when every_liminal_disc is not done and first_liminal_disc is done. The
		// first half alone is true for a non-ServerPlayer, since the failed pattern match gives
		// false == false, so the second ServerPlayer match is what shuts such entities out. Once
		// the final advancement is awarded this guard is false, so the flags cleared below are not
		// counted again.
		if (((entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
				&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("liminal_discs:every_liminal_disc"))).isDone()) == false)
				&& entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel
				&& _plr2.getAdvancements().getOrStartProgress(_plr2.server.getAdvancements().get(ResourceLocation.parse("liminal_discs:first_liminal_disc"))).isDone()) {
			// Each of the twenty blocks has this shape. A disc counts only when it is in the
			// inventory and its flag is still false, so holding it on later ticks adds nothing.
			// Several new discs found in one tick all count in that tick: holding disc03 and
			// disc07 for the first time raises Disc_Count by two before the completion check runs.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).forgotten_memories_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.forgotten_memories_disc = true;
					// The flag set just above, together with the flag check in the guard, keeps
					// this increment to once per disc per cycle.
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					// String.replace removes every occurrence of the token, so
					// "disc01disc02disc03" becomes "disc02disc03". If the token is already gone,
					// the string stays the same.
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc01", "");
					// Each block marks the attachment dirty on its own, so a tick that finds two
					// new discs marks it twice.
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).its_playtime_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.its_playtime_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc02", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).burning_memory_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.burning_memory_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc03", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).quarto_de_hotel_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.quarto_de_hotel_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc04", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.CAMARADERIE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).camaraderie_at_arms_length_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.camaraderie_at_arms_length_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc05", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).quiet_internal_rebellions_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.quiet_internal_rebellions_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc06", "");
					_vars.markSyncDirty();
				}
			}
			// Not every flag name ends in _disc (six_forty_seven, childishly_fresh_eyes,
			// coffee_break). Each block must pair its item with its own flag and its own token, or
			// one disc would be counted under another disc's flag.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).six_forty_seven)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.six_forty_seven = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc07", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).childishly_fresh_eyes)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.childishly_fresh_eyes = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc08", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.STILL_LIFE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).still_life_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.still_life_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc09", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).plage_coquillage_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.plage_coquillage_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc10", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).browser_history_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.browser_history_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc11", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.HEY_KIDS_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).hey_kids_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.hey_kids_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc12", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.STAR_U_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).star_u_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.star_u_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc13", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.BLANK_2_NOWHERE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).blank_2_nowhere_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.blank_2_nowhere_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc14", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).long_term_dusk_glimpses_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.long_term_dusk_glimpses_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc15", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.RESONANCE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).resonance_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.resonance_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc16", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).still_life_kane_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.still_life_kane_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc17", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.NEVERMIND_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).nevermind_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.nevermind_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc18", "");
					_vars.markSyncDirty();
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.LET_GO_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).let_go_disc)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.let_go_disc = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc19", "");
					_vars.markSyncDirty();
				}
			}
			// This is the last of the twenty checks. All of them run before the completion test,
			// so the test sees every disc gathered in this tick.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.COFFEE_BREAK_DISC.get())) && (!entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).coffee_break)) {
				{
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.coffee_break = true;
					_vars.Disc_Count = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count + 1;
					_vars.discs_to_get = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_to_get.replace("disc20", "");
					_vars.markSyncDirty();
				}
			}
			// Compares with equality, so the award path runs in the tick where Disc_Count reaches
			// discs_in_mod. With discs_in_mod at 20, picking up the twentieth new disc moves the
			// count from 19 to 20 and triggers the award in that same tick.
			if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Disc_Count == entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).discs_in_mod) {
				if (entity instanceof ServerPlayer _player) {
					// The holder is looked up again here rather than reused from the guard. A null
					// holder skips the award, but the title and the reset below still run.
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("liminal_discs:every_liminal_disc"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							// Granting each remaining criterion completes the advancement whatever
							// its criteria are. The isDone check above stops it from being awarded
							// again.
							for (String _criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				{
					Entity _ent = entity;
					// This holds for the server players that get this far; the check keeps the
					// command from running on a client.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// The command source sits at the player's position and rotation, with
						// permission level 4 and the player as its entity, so @s in the title
						// command targets this player.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
										_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("/title @s actionbar {\"text\":\"A strange plushie spawned out of nowhere in your inventory!\",\"color\":\"#CDDC5D\"}"));
					}
				}
				{
					// Clears the counter and every per-disc flag after completion, in the same
					// call that awarded the advancement, and puts every disc back in discs_to_get,
					// as a login does for a player who has found none.
					LiminalDiscsModVariables.PlayerVariables _vars = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
					_vars.Disc_Count = 0;
					// Holds all twenty tokens in order from disc01 to disc20, the same strings the
					// blocks above remove one by one.
					_vars.discs_to_get = "disc01disc02disc03disc04disc05disc06disc07disc08disc09disc10disc11disc12disc13disc14disc15disc16disc17disc18disc19disc20";
					_vars.forgotten_memories_disc = false;
					_vars.burning_memory_disc = false;
					_vars.quarto_de_hotel_disc = false;
					_vars.its_playtime_disc = false;
					_vars.quiet_internal_rebellions_disc = false;
					_vars.camaraderie_at_arms_length_disc = false;
					_vars.childishly_fresh_eyes = false;
					_vars.six_forty_seven = false;
					_vars.still_life_disc = false;
					_vars.browser_history_disc = false;
					_vars.star_u_disc = false;
					_vars.plage_coquillage_disc = false;
					_vars.hey_kids_disc = false;
					_vars.long_term_dusk_glimpses_disc = false;
					_vars.blank_2_nowhere_disc = false;
					_vars.resonance_disc = false;
					_vars.still_life_kane_disc = false;
					_vars.nevermind_disc = false;
					_vars.let_go_disc = false;
					_vars.coffee_break = false;
					_vars.markSyncDirty();
				}
			}
		}
	}

	/**
	 * Matches only Player entities and returns false for any other entity. Empty slots are skipped
	 * first. isSameItem compares item type alone, so a stack of any size or with any components
	 * counts as a match for the single-item stack passed in.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
