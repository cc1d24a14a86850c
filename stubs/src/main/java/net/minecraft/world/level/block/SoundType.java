// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.SoundType, written for this mod; not the game.
package net.minecraft.world.level.block;

/** A named sound set only: nothing here plays block sounds. */
public class SoundType {
	public static final SoundType WOOD = new SoundType();
	public static final SoundType GLASS = new SoundType();
	public static final SoundType WOOL = new SoundType();
	public static final SoundType NETHERITE_BLOCK = new SoundType();
	public static final SoundType AMETHYST = new SoundType();
	public static final SoundType CANDLE = new SoundType();

	private SoundType() {
	}
}
