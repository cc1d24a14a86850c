// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.material.MapColor, written for this mod; not the game.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor NONE = new MapColor(0, 0);
	public static final MapColor SAND = new MapColor(2, 16247203);
	public final int id;
	public final int col;

	private MapColor(int id, int col) {
		this.id = id;
		this.col = col;
	}
}
