// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.material.MapColor, written for this mod; not the game.
package net.minecraft.world.level.material;

/** A named colour only: nothing here draws a map. */
public class MapColor {
	public static final MapColor SAND = new MapColor();

	private MapColor() {
	}
}
