// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.DoubleTag, written for this mod; not the game.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public byte getId() {
		return TAG_DOUBLE;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
