/*
 * Flips the player's DisableDiscLoop flag and marks the attachment for syncing.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class SwitchLoopButtonProcedure {
public static void execute(Entity entity) {
if (entity == null)
return;
// The two branches cover both boolean values, so each call inverts the flag exactly once.
if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop == true) {
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop = false;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
} else if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop == false) {
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop = true;
entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
}
}
}
