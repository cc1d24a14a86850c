/*
 * Tracks, per player, which of thirteen specific disc items have been held, and acts once all
 * thirteen are counted. On the END phase of each player tick, execute checks the inventory through
 * hasEntityInInventory. Each disc seen for the first time sets its own flag in the
 * player-variables capability and adds 1 to Disc_Count. When Disc_Count equals 13, a server player
 * has every criterion of liminal_discs:every_liminal_disc_advancement passed to m_135988_. The
 * count then returns to 0 and all thirteen flags return to false. The flags and counter live in
 * that capability, so they carry over from one tick to the next.
 */
package net.mcreator.liminaldiscs.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EveryDiscAdvancementProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires at both START and END of each player tick; filtering on END runs
		// the check once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic by passing null as the
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Does nothing for a null entity. For an entity without the player-variables capability, every
	 * read falls back to a fresh PlayerVariables and every ifPresent write is skipped, so no state
	 * changes.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The body is skipped only for a ServerPlayer whose m_9236_ is a ServerLevel and whose
		// progress on the every_liminal_disc_advancement reports true from m_8193_. Any other
		// entity, including a Player that is not a ServerPlayer, still goes through the disc
		// checks.
		if ((!(entity instanceof ServerPlayer _plr0) || !(_plr0.m_9236_() instanceof ServerLevel)
				|| !_plr0.m_8960_().m_135996_(_plr0.m_9236_().m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("liminal_discs:every_liminal_disc_advancement"))).m_8193_())) {
			// A disc counts only when it is found in the inventory and its flag is still false, so
			// holding it over many ticks adds to Disc_Count once; carrying this disc for 100 ticks
			// raises the count by 1, not 100.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.FORGOTTEN_MEMORIES_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).forgotten_memories_disc) {
				{
					// The flag is set before the count is read. Both writes go through ifPresent
					// with a block-local _setval because the lambda can only capture an
					// effectively final value.
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.forgotten_memories_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					// The new count is computed outside the lambda from the current stored value
					// and then written back, so with Disc_Count at 4 this stores 5.
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// Each disc block is independent of the others, so several new discs found in one call
			// all count; picking up two at once moves Disc_Count from 5 to 7.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).burning_memory_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.burning_memory_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).quarto_de_hotel_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.quarto_de_hotel_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).its_playtime_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.its_playtime_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// Every block pairs one item with one flag. Adding a disc means adding a block here
			// and a matching reset below, and the total tested against 13 would change with it.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).quiet_internal_rebellions_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.quiet_internal_rebellions_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.CAMARADERIE_AT_ARMS_LENGTH_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).camaraderie_at_arms_length_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.camaraderie_at_arms_length_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).childishly_fresh_eyes_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.childishly_fresh_eyes_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).six_forty_seven_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.six_forty_seven_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// As in every block, the inventory scan runs before the flag test because it is the
			// left operand of &&. The stack compared against is a new one-item stack built on each
			// call.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.STILL_LIFE_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).still_life_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.still_life_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.HEY_KIDS_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).hey_kids_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.hey_kids_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.STAR_U_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).star_u_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.star_u_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).plage_coquillage_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.plage_coquillage_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// This is the last of the thirteen checks. Because it comes before the total test
			// below, a thirteenth disc found in this call triggers the award in the same call.
			if (hasEntityInInventory(entity, new ItemStack(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get())) && !(entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).browser_history_disc) {
				{
					boolean _setval = true;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.browser_history_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
							.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count + 1;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// Disc_Count is a double, but in this method it only changes by steps of 1 or a reset
			// to 0. Starting from 0, the exact comparison with 13 therefore matches once all
			// thirteen flags have been set in turn.
			if ((entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
					.orElse(new LiminalDiscsModVariables.PlayerVariables())).Disc_Count == 13) {
				// Only a ServerPlayer gets the advancement step; for any other entity the reset
				// below still runs, so its counting starts over.
				if (entity instanceof ServerPlayer _player) {
					// Looks up the advancement by the same id used at the gate. While m_8193_ on
					// its progress reports false, m_135988_ is called for every criterion name
					// from m_8219_.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("liminal_discs:every_liminal_disc_advancement"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				{
					// Resetting to 0 and clearing every flag lets a later call start counting
					// again. For example, a non-server Player still holding all thirteen discs is
					// recounted to 13 on the next call and resets again.
					double _setval = 0;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Disc_Count = _setval;
						capability.markSyncDirty();
					});
				}
				{
					// All thirteen flags are cleared, matching the thirteen checks above; leaving
					// one set would stop that disc from being counted again and keep the total
					// below 13.
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.forgotten_memories_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.burning_memory_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.quarto_de_hotel_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.its_playtime_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.quiet_internal_rebellions_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.camaraderie_at_arms_length_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.childishly_fresh_eyes_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.six_forty_seven_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.still_life_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.hey_kids_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.star_u_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.plage_coquillage_disc = _setval;
						capability.markSyncDirty();
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.browser_history_disc = _setval;
						capability.markSyncDirty();
					});
				}
			}
		}
	}

	/**
	 * Returns true for a Player when any of the lists f_35974_, f_35975_ and f_35976_ of its
	 * m_150109_ holds a stack for which m_41619_ is false and m_41656_ against itemstack is true.
	 * Any non-Player entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The lists are scanned in the order given, and the method stops at the first match,
			// so duplicates and stack sizes make no difference.
			for (List<ItemStack> list : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack _stkprov : list)
					if (!_stkprov.m_41619_() && ItemStack.m_41656_(_stkprov, itemstack))
						return true;
		}
		// Reached when the entity is not a Player or when no stack matched, including an empty
		// inventory.
		return false;
	}
}
