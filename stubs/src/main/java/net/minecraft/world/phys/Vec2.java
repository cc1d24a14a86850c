// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.Vec2, written for this mod; not the game.
package net.minecraft.world.phys;

public class Vec2 {
	public final float x;
	public final float y;

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
