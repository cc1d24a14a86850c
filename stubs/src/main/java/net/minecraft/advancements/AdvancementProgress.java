// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementProgress, written for this mod; not the game.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private AdvancementRequirements requirements = new AdvancementRequirements(List.of());
	/**
	 * Keeps only which criteria are done, without the game's per-criterion obtained times.
	 */
	private final Set<String> done = new HashSet<>();

	public void update(AdvancementRequirements requirements) {
		this.requirements = requirements;
		done.retainAll(requirements.names());
	}

	public boolean isDone() {
		return requirements.test(done::contains);
	}

	public boolean grantProgress(String criterion) {
		return requirements.names().contains(criterion) && done.add(criterion);
	}

	public Iterable<String> getRemainingCriteria() {
		return requirements.names().stream().filter(name -> !done.contains(name)).toList();
	}
}
