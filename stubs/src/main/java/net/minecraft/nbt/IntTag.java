// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.IntTag, written for this mod; not the game.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	public static IntTag valueOf(int data) {
		return new IntTag(data);
	}

	@Override
	public byte getId() {
		return TAG_INT;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
