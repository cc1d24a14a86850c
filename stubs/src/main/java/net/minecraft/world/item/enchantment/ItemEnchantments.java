// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.enchantment.ItemEnchantments, written for this mod; not the game.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import net.minecraft.core.Holder;

/**
 * Holds enchantment levels without the game's tooltip-visibility flag, so equality compares levels
 * alone.
 */
public class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());
	final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;

	/**
	 * Unlike the game, which rejects levels outside 0 to 255 here, this constructor takes the map
	 * unchecked.
	 */
	ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments) {
		this.enchantments = enchantments;
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return enchantments.getInt(enchantment);
	}

	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
		return enchantments.object2IntEntrySet();
	}

	public int size() {
		return enchantments.size();
	}

	public boolean isEmpty() {
		return enchantments.isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemEnchantments other && enchantments.equals(other.enchantments);
	}

	@Override
	public int hashCode() {
		return enchantments.hashCode();
	}

	@Override
	public String toString() {
		return "ItemEnchantments{" + enchantments + "}";
	}

	public static class Mutable {
		private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments = new Object2IntLinkedOpenHashMap<>();

		public Mutable(ItemEnchantments enchantments) {
			this.enchantments.putAll(enchantments.enchantments);
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0)
				enchantments.removeInt(enchantment);
			else
				enchantments.put(enchantment, Math.min(level, 255));
		}

		public int getLevel(Holder<Enchantment> enchantment) {
			return enchantments.getInt(enchantment);
		}

		public Set<Holder<Enchantment>> keySet() {
			return enchantments.keySet();
		}

		public ItemEnchantments toImmutable() {
			return new ItemEnchantments(enchantments.clone());
		}
	}
}
