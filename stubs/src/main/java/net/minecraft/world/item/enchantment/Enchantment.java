// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.enchantment.Enchantment, written for this mod; not the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

/** Only the name and the maximum level of the data-driven enchantment. */
public record Enchantment(Component description, int maxLevel) {
	public int getMaxLevel() {
		return maxLevel;
	}
}
