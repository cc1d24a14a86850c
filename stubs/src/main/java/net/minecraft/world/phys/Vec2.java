// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.Vec2, written for this mod; not the game.
package net.minecraft.world.phys;

/** Passed along as a command source's rotation, which nothing here reads. */
public class Vec2 {
	public Vec2(float x, float y) {
	}
}
