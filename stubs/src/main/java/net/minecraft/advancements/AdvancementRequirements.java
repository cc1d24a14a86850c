// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementRequirements, written for this mod; not the game.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Every inner list needs one done criterion. */
public record AdvancementRequirements(List<List<String>> requirements) {
	public static AdvancementRequirements allOf(Collection<String> criteria) {
		return new AdvancementRequirements(criteria.stream().map(List::of).toList());
	}

	public boolean test(Predicate<String> isDone) {
		return !requirements.isEmpty() && requirements.stream().allMatch(group -> group.stream().anyMatch(isDone));
	}

	public Set<String> names() {
		Set<String> names = new LinkedHashSet<>();
		requirements.forEach(names::addAll);
		return names;
	}
}
