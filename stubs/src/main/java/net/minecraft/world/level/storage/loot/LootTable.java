// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.storage.loot.LootTable, written for this mod; not the game.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Only the item entries of its pools, one stack each; rolls, conditions and functions are not read, so no loot context is taken. */
public class LootTable {
	private final List<Item> items;

	public LootTable(List<Item> items) {
		this.items = items;
	}

	public List<ItemStack> getRandomItems() {
		return this.items.stream().map(item -> new ItemStack(item)).toList();
	}
}
