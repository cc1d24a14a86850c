// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.ByteTag, written for this mod; not the game.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	public static ByteTag valueOf(byte data) {
		return new ByteTag(data);
	}

	@Override
	public byte getId() {
		return TAG_BYTE;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
