// Stand-in for Minecraft 1.21.1 net.minecraft.server.PlayerAdvancements, written for this mod; not the game.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

/** One player's progress; completing an advancement grants its rewards (no toasts). */
public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
	private ServerPlayer player;

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, holder -> {
			AdvancementProgress started = new AdvancementProgress();
			started.update(holder.value().requirements());
			return started;
		});
	}

	/**
	 * Posts no advancement events and saves or sends nothing to the client, unlike the game, which
	 * does all three.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress progress = getOrStartProgress(advancement);
		boolean wasDone = progress.isDone();
		if (!progress.grantProgress(criterion))
			return false;
		if (!wasDone && progress.isDone())
			advancement.value().rewards().grant(this.player);
		return true;
	}
}
