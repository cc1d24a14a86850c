/*
 * Toggles the disc sound for a player, acting only when slot 0 of the player's open mod menu holds
 * exactly one item. Playback state lives in the PLAYER_VARIABLES attachment, and every change is
 * followed by markSyncDirty. Stopping gives the slot item a 0-tick cooldown, runs "stopsound" and
 * sets DoNotReplayTheSong. Starting runs "playsound" with the stored sound name and gives the slot
 * item a cooldown as long as the disc. It also keeps a copy of that item in disc_playing, resets
 * CompteurDeTicksDisc to 0 and turns on compteur_discs_ticks_active.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PlayTheSoundProcedure {
public static void execute(Entity entity) {
if (entity == null)
return;
// Toggles playback of the disc placed in the first GUI slot
if (getAmountInGUISlot(entity, 0) == 1) {
if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying == true) {
if (entity instanceof Player _player) {
// A 0-tick cooldown overwrites the disc-length cooldown that starting playback set on this item
// type.
_player.getCooldowns().addCooldown((entity instanceof Player _plr && _plr.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _ma ? _ma.getSlots().get(0).getItem() : ItemStack.EMPTY.copy()).getItem(),
0);
}
// The flag is written to the main-hand item, not the slot item; for a non-living entity it lands
// on a throwaway empty copy.
CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY.copy(), tag -> tag.putBoolean("isPlayingMusic", false));
// Name and length are copied into the replay fields before the stop, so they still hold the last
// disc's values afterwards.
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneName = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Name_of_The_Sound;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneValue = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DiscLengthTicks;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
{
Entity _ent = entity;
// Commands run only on the server, at permission level 4 with the player as source, so @s resolves
// to this player.
if (!_ent.level().isClientSide() && _ent.getServer() != null) {
_ent.getServer().getCommands().performPrefixedCommand(
new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
_ent.level().getServer(), _ent),
"stopsound @s player");
}
}
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DoNotReplayTheSong = true;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying = false;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
} else if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying == false) {
CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY.copy(), tag -> tag.putBoolean("isPlayingMusic", true));
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneName = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).Name_of_The_Sound;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneValue = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DiscLengthTicks;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
{
Entity _ent = entity;
if (!_ent.level().isClientSide() && _ent.getServer() != null) {
// With Name_of_The_Sound set to "ns:disc", the command is "playsound ns:disc player @s".
_ent.getServer().getCommands().performPrefixedCommand(
new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
_ent.level().getServer(), _ent),
"playsound " + entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneName + " player @s");
}
}
if (entity instanceof Player _player) {
// The cast truncates the tick length, e.g. 2400.7 becomes 2400, and that is how long the item
// stays on cooldown.
_player.getCooldowns().addCooldown((entity instanceof Player _plr && _plr.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _ma ? _ma.getSlots().get(0).getItem() : ItemStack.EMPTY.copy()).getItem(),
(int) entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).ReplayThisOneValue);
}
// A copy is stored so that later changes to the slot's stack do not alter the recorded disc.
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).disc_playing = (entity instanceof Player _plr && _plr.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _ma ? _ma.getSlots().get(0).getItem() : ItemStack.EMPTY).copy();
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DoNotReplayTheSong = false;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying = true;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
// The counter is zeroed before its active flag is set, so a new run always starts from 0.
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).CompteurDeTicksDisc = 0;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_discs_ticks_active = true;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
}
}
}

private static int getAmountInGUISlot(Entity entity, int sltid) {
// Returns 0 unless the entity is a player whose open container is a MenuAccessor.
if (entity instanceof Player _plr && _plr.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _ma) {
ItemStack stack = _ma.getSlots().get(sltid).getItem();
if (stack != null)
return stack.getCount();
}
return 0;
}
}
