/*
 * Turns on the player's boosted_farmer_active flag with a duration of 900, compared with 600 in
 * the raw variant. The sync is marked only after both fields are written, so they are sent
 * together.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class LaunchBoostedFarmerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).boosted_farmer_active = true;
		}
		{
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).boosted_farmer_duration = 900;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
