// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Abilities, written for this mod; not the game.
package net.minecraft.world.entity.player;

/** The two abilities read here; flying and building are not. */
public class Abilities {
	public boolean invulnerable;
	public boolean instabuild;
}
