package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayTheLoopDisableButtonProcedure {
	/**
	 * A null entity gives false; a missing capability falls back to a fresh PlayerVariables
	 * default.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(LiminalDiscsModVariables.PLAYER_VARIABLES, null)
				.orElse(new LiminalDiscsModVariables.PlayerVariables())).DisableDiscLoop == true;
	}
}
