// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ItemCooldowns, written for this mod; not the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, CooldownInstance> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return this.getCooldownPercent(item, 0.0F) > 0.0F;
	}

	public float getCooldownPercent(Item item, float partialTicks) {
		CooldownInstance cooldown = this.cooldowns.get(item);
		if (cooldown == null)
			return 0.0F;
		float total = cooldown.endTime - cooldown.startTime;
		float remaining = cooldown.endTime - (this.tickCount + partialTicks);
		return Math.max(0.0F, Math.min(remaining / total, 1.0F));
	}

	public void tick() {
		this.tickCount++;
		this.cooldowns.values().removeIf(cooldown -> cooldown.endTime <= this.tickCount);
	}

	/**
	 * No start or end hooks run here; the game uses them to sync cooldowns to the client.
	 */
	public void addCooldown(Item item, int ticks) {
		this.cooldowns.put(item, new CooldownInstance(this.tickCount, this.tickCount + ticks));
	}

	private record CooldownInstance(int startTime, int endTime) {
	}
}
