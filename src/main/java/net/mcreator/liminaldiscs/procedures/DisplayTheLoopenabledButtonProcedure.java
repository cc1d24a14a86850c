/*
 * Returns the inverse of the stored DisableDiscLoop flag as a display condition; a null entity
 * gives false here too.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayTheLoopenabledButtonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES)).DisableDiscLoop;
	}
}
