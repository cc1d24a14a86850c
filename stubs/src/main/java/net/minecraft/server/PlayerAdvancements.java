// Stand-in for Minecraft 1.21.1 net.minecraft.server.PlayerAdvancements, written for this mod; not the game.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

/** One player's progress; rewards and toasts are not given. */
public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, holder -> {
			AdvancementProgress started = new AdvancementProgress();
			started.update(holder.value().requirements());
			return started;
		});
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		return getOrStartProgress(advancement).grantProgress(criterion);
	}
}
