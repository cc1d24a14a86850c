// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.StringTag, written for this mod; not the game.
package net.minecraft.nbt;

public record StringTag(String data) implements Tag {
	public static StringTag valueOf(String data) {
		return new StringTag(data);
	}

	@Override
	public byte getId() {
		return TAG_STRING;
	}

	@Override
	public Tag copy() {
		return this;
	}

	public String getAsString() {
		return data;
	}

	@Override
	public String toString() {
		return "\"" + data + "\"";
	}
}
