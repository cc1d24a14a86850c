/*
 * Returns whether an entity's player-variables data, fetched with getData on each call, has its
 * DisableDiscLoop flag set.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayTheLoopDisableButtonProcedure {
	/**
	 * A null entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop == true;
	}
}
