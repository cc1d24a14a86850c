/*
 * Reads the stack in slot 0 of a player's open container menu and resolves its jukebox song
 * through the world's registries. It stores that song's sound event identifier as a string in the
 * player's Name_of_The_Sound variable. The map overload unpacks "entity" and "world" and hands
 * them to the typed overload. A null input, empty menu, empty slot, non-playable item or
 * unresolved song leaves the stored name unchanged.
 */
package net.mcreator.liminaldiscs.procedures;

import java.util.Map;
import java.util.Optional;

import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.LevelAccessor;

public class GetTheSoundNameProcedure {
	public static void execute() {
	}

	public static void execute(Map<String, Object> dependencies) {
		if (dependencies == null) {
			return;
		}
		if (dependencies.get("entity") != null && dependencies.get("world") != null) {
			Entity entity = (Entity) dependencies.get("entity");
			LevelAccessor world = (LevelAccessor) dependencies.get("world");
			execute(world, entity);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world == null) {
			return;
		}
		if (entity instanceof Player player) {
			LiminalDiscsModVariables.PlayerVariables capability = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
			// Check if menu and slots exist
			if (player.containerMenu == null) {
				return;
			}
			if (player.containerMenu.slots.size() <= 0) {
				return;
			}
			ItemStack stack = player.containerMenu.getSlot(0).getItem();
			if (stack.isEmpty()) {
				return;
			}
			JukeboxPlayable jukeboxPlayable = stack.get(DataComponents.JUKEBOX_PLAYABLE);
			if (jukeboxPlayable != null) {
				// The song is held as a reference that may only name a registry entry, so it is
				// unwrapped against the world's registry access. An unknown entry gives an empty
				// Optional and nothing is written.
				Optional<Holder<JukeboxSong>> optionalSong = jukeboxPlayable.song().unwrap(world.registryAccess());
				if (optionalSong.isPresent()) {
					JukeboxSong song = optionalSong.get().value();
					// Get SoundEvent
					var sound = song.soundEvent().value();
					if (sound != null) {
						// Try to resolve registry key first
						ResourceLocation key = BuiltInRegistries.SOUND_EVENT.getKey(sound);
						if (key == null) {
							// Fallback to location if key not found
							key = sound.getLocation();
						}
						if (key != null) {
							capability.Name_of_The_Sound = key.toString();
							// setData writes the changed attachment back to the player.
							entity.setData(LiminalDiscsModVariables.PLAYER_VARIABLES, capability);
						}
					}
				}
			}
		}
	}
}
