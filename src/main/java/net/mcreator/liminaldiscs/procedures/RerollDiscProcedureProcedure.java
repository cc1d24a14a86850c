/*
 * Runs a disc reroll on the three-slot menu the player has open: slot 0 takes an old disc, slot 1
 * a shard, and slot 2 receives the result. When slot 1 holds a shard and either slot 0 holds the
 * old disc or slot 2 holds exactly one item, the method uses up the inputs, plays a sound through
 * a server command, and writes one of seventeen discs into slot 2. Every slot read and write goes
 * through the MenuAccessor of the player's current container. If the entity is not a player with
 * such a menu open, the guard fails and nothing changes.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RerollDiscProcedureProcedure {
	/**
	 * Expects the player who pressed the reroll control with this menu open; a null entity returns
	 * at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds the random roll as a double, and each branch below compares it to a whole number
		// from 1 to 17.
		double reroll = 0;
		// The two options are grouped before the AND, so a shard in slot 1 is required either way.
		// The second option lets a disc already sitting in the output be rerolled with no old disc
		// in slot 0. For example, slot 0 empty, slot 1 shard and slot 2 holding one disc still
		// passes, but slot 2 holding two items with no old disc does not.
		if (((entity instanceof Player _plrSlotItem0 && _plrSlotItem0.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menuSlot0 ? _menuSlot0.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.OLD_LIMINAL_DISC.get()
				|| (getAmountInGUISlot(entity, 2)) == 1)
				&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menuSlot1 ? _menuSlot1.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == LiminalDiscsModItems.MUSICAL_SHARD.get()) {
			// The old disc is only consumed when the output slot is empty; otherwise the shard alone rerolls the existing disc
			if ((getAmountInGUISlot(entity, 2)) == 0) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu1) {
					// Takes one item off the slot 0 stack, and broadcastChanges then syncs the
					// changed slots to the client. This runs only when the output count is 0, so
					// the guard above has already ensured slot 0 holds the old disc.
					_menu1.getSlots().get(0).remove(1);
					_plr1.containerMenu.broadcastChanges();
				}
			}
			if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu2) {
				// One shard is spent on every reroll, whether or not the old disc was consumed.
				_menu2.getSlots().get(1).remove(1);
				_plr2.containerMenu.broadcastChanges();
			}
			{
				Entity _ent = entity;
				// The sound command is sent only on the logical server, so a call on the client
				// side changes slots but plays nothing. The command source sits at the player's
				// position with permission level 4 and the player as its entity, so @s resolves to
				// that player.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
									_ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"playsound minecraft:block.enchantment_table.use neutral @s");
				}
			}
			// Mth.nextInt includes both bounds, so each of the 17 values is equally likely and
			// matches exactly one branch below. A fresh RandomSource is created on each call. A
			// roll of 7, for example, takes the SIX_FORTY_SEVEN_DISC branch.
			reroll = Mth.nextInt(RandomSource.create(), 1, 17);
			if (reroll == 1) {
				if (entity instanceof Player _plr3 && _plr3.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu3) {
					// Each branch builds a new stack of count 1. Slot set replaces whatever slot 2
					// held, so rerolling an existing output overwrites it instead of stacking.
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get()).copy();
					_setstack.setCount(1);
					_menu3.getSlots().get(2).set(_setstack);
					_plr3.containerMenu.broadcastChanges();
				}
			} else if (reroll == 2) {
				if (entity instanceof Player _plr4 && _plr4.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu4) {
					// Same pattern as roll 1: the chosen disc replaces slot 2, then the menu is
					// synced.
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.ITS_PLAYTIME_DISC.get()).copy();
					_setstack.setCount(1);
					_menu4.getSlots().get(2).set(_setstack);
					_plr4.containerMenu.broadcastChanges();
				}
			} else if (reroll == 3) {
				if (entity instanceof Player _plr5 && _plr5.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu5) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()).copy();
					_setstack.setCount(1);
					_menu5.getSlots().get(2).set(_setstack);
					_plr5.containerMenu.broadcastChanges();
				}
			} else if (reroll == 4) {
				if (entity instanceof Player _plr6 && _plr6.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu6) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC.get()).copy();
					_setstack.setCount(1);
					_menu6.getSlots().get(2).set(_setstack);
					_plr6.containerMenu.broadcastChanges();
				}
			} else if (reroll == 5) {
				if (entity instanceof Player _plr7 && _plr7.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu7) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.CAMARADERIE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu7.getSlots().get(2).set(_setstack);
					_plr7.containerMenu.broadcastChanges();
				}
			} else if (reroll == 6) {
				if (entity instanceof Player _plr8 && _plr8.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu8) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC.get()).copy();
					_setstack.setCount(1);
					_menu8.getSlots().get(2).set(_setstack);
					_plr8.containerMenu.broadcastChanges();
				}
			} else if (reroll == 7) {
				if (entity instanceof Player _plr9 && _plr9.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu9) {
					// Roll 7, one of the seventeen equal outcomes, with the same replace-and-sync
					// steps.
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC.get()).copy();
					_setstack.setCount(1);
					_menu9.getSlots().get(2).set(_setstack);
					_plr9.containerMenu.broadcastChanges();
				}
			} else if (reroll == 8) {
				if (entity instanceof Player _plr10 && _plr10.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu10) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC.get()).copy();
					_setstack.setCount(1);
					_menu10.getSlots().get(2).set(_setstack);
					_plr10.containerMenu.broadcastChanges();
				}
			} else if (reroll == 9) {
				if (entity instanceof Player _plr11 && _plr11.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu11) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.STILL_LIFE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu11.getSlots().get(2).set(_setstack);
					_plr11.containerMenu.broadcastChanges();
				}
			} else if (reroll == 10) {
				if (entity instanceof Player _plr12 && _plr12.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu12) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu12.getSlots().get(2).set(_setstack);
					_plr12.containerMenu.broadcastChanges();
				}
			} else if (reroll == 11) {
				if (entity instanceof Player _plr13 && _plr13.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu13) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.BROWSER_HISTORY_DISC.get()).copy();
					_setstack.setCount(1);
					_menu13.getSlots().get(2).set(_setstack);
					_plr13.containerMenu.broadcastChanges();
				}
			} else if (reroll == 12) {
				if (entity instanceof Player _plr14 && _plr14.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu14) {
					// Roll 12; each branch repeats the player and menu check because the pattern
					// variables are scoped to their own if.
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.HEY_KIDS_DISC.get()).copy();
					_setstack.setCount(1);
					_menu14.getSlots().get(2).set(_setstack);
					_plr14.containerMenu.broadcastChanges();
				}
			} else if (reroll == 13) {
				if (entity instanceof Player _plr15 && _plr15.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu15) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.STAR_U_DISC.get()).copy();
					_setstack.setCount(1);
					_menu15.getSlots().get(2).set(_setstack);
					_plr15.containerMenu.broadcastChanges();
				}
			} else if (reroll == 14) {
				if (entity instanceof Player _plr16 && _plr16.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu16) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.BLANK_2_NOWHERE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu16.getSlots().get(2).set(_setstack);
					_plr16.containerMenu.broadcastChanges();
				}
			} else if (reroll == 15) {
				if (entity instanceof Player _plr17 && _plr17.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu17) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC.get()).copy();
					_setstack.setCount(1);
					_menu17.getSlots().get(2).set(_setstack);
					_plr17.containerMenu.broadcastChanges();
				}
			} else if (reroll == 16) {
				if (entity instanceof Player _plr18 && _plr18.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu18) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.RESONANCE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu18.getSlots().get(2).set(_setstack);
					_plr18.containerMenu.broadcastChanges();
				}
			} else if (reroll == 17) {
				// Roll 17 is the top bound of nextInt, so this last branch closes the range and no
				// roll leaves slot 2 untouched.
				if (entity instanceof Player _plr19 && _plr19.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu19) {
					ItemStack _setstack = new ItemStack(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get()).copy();
					_setstack.setCount(1);
					_menu19.getSlots().get(2).set(_setstack);
					_plr19.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Returns the stack count in slot sltid of the player's open MenuAccessor menu, and 0 when the
	 * entity is not a player or the menu is of another type. An empty slot also counts as 0. The
	 * main guard relies on this to tell an empty output (0) from exactly one disc (1).
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr0 && _plr0.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menu0) {
			ItemStack stack = _menu0.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
