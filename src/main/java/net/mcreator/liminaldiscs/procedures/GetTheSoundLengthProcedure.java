/*
 * Reads the song length of the jukebox-playable item in slot 0 of the player's open menu and
 * stores it, in ticks, in the player variables. The map overload unpacks the entity and the world
 * and calls the typed overload. That overload returns early if any piece is missing: a non-player,
 * an empty menu, an empty stack, no jukebox component, or a song the registries can't resolve.
 */
package net.mcreator.liminaldiscs.procedures;

import java.util.Map;
import java.util.Optional;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.LevelAccessor;

public class GetTheSoundLengthProcedure {
	public static void execute() {
	}

	public static void execute(Map<String, Object> dependencies) {
		if (dependencies == null)
			return;
		if (dependencies.get("entity") == null || dependencies.get("world") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		execute(world, entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (world == null || entity == null)
			return;
		if (!(entity instanceof Player player))
			return;

		LiminalDiscsModVariables.PlayerVariables capability = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);

		if (player.containerMenu == null)
			return;
		if (player.containerMenu.slots.size() <= 0)
			return;
		// the disc is expected in the first slot of the open menu
		ItemStack stack = player.containerMenu.getSlot(0).getItem();

		if (stack.isEmpty())
			return;
		JukeboxPlayable jukeboxPlayable = stack.get(DataComponents.JUKEBOX_PLAYABLE);

		if (jukeboxPlayable == null)
			return;

		// The song is a holder reference, and it has to be resolved against the world's registries
		// before its length can be read.
		Optional<Holder<JukeboxSong>> optionalSong = jukeboxPlayable.song().unwrap(world.registryAccess());
		if (optionalSong.isEmpty())
			return;
		JukeboxSong song = optionalSong.get().value();

		if (song == null)
			return;

		// Seconds times 20 ticks per second: a 185-second song gives 3700 ticks, and any fraction
		// of a tick is truncated.
		int lengthInTicks = (int) (song.lengthInSeconds() * 20.0F);
		if (lengthInTicks <= 0)
			return;
		capability.DiscLengthTicks = lengthInTicks;
		entity.setData(LiminalDiscsModVariables.PLAYER_VARIABLES, capability);
	}
}
