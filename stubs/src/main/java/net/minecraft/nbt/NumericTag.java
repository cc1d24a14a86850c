// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NumericTag, written for this mod; not the game.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number getAsNumber();

	public int getAsInt() {
		return getAsNumber().intValue();
	}

	public double getAsDouble() {
		return getAsNumber().doubleValue();
	}

	public byte getAsByte() {
		return getAsNumber().byteValue();
	}

	@Override
	public Tag copy() {
		return this;
	}

	/**
	 * Gives plain number text, such as 1 for a byte; the game's SNBT gives 1b.
	 */
	public String getAsString() {
		return getAsNumber().toString();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsNumber().equals(getAsNumber());
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}

	@Override
	public String toString() {
		return getAsString();
	}
}
