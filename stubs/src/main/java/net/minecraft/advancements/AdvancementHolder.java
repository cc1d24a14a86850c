// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementHolder, written for this mod; not the game.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public record AdvancementHolder(ResourceLocation id, Advancement value) {
	@Override
	public boolean equals(Object o) {
		return o instanceof AdvancementHolder other && id.equals(other.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
