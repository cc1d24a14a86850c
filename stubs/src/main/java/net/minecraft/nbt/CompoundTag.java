// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.CompoundTag, written for this mod; not the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keeps keys in insertion order, so getAllKeys iterates as they were written; the game's
	 * CompoundTag uses a HashMap with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf((byte) (value ? 1 : 0)));
	}

	public void putByte(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public byte getByte(String key) {
		return tags.get(key) instanceof NumericTag tag ? tag.getAsByte() : 0;
	}

	public int getInt(String key) {
		return tags.get(key) instanceof NumericTag tag ? tag.getAsInt() : 0;
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof NumericTag tag ? tag.getAsDouble() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag tag ? tag.getAsString() : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public ListTag getList(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type))
			return list;
		return new ListTag();
	}

	public void remove(String key) {
		tags.remove(key);
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value.copy()));
		return copy;
	}

	/**
	 * Gives the map's own text, such as {a=1}, unlike the game, which writes SNBT such as {a:1b}.
	 */
	public String getAsString() {
		return tags.toString();
	}

	@Override
	public String toString() {
		return getAsString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
