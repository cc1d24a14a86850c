/*
 * Works like LaunchBoostedFarmerProcedure but sets boosted_farmer_duration to 600. The sync is
 * requested once, after both the flag and the duration are written.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class LaunchBoostedFarmerRawProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).boosted_farmer_active = true;
		}
		{
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).boosted_farmer_duration = 600;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
