// Stand-in for Minecraft 1.21.1 net.minecraft.util.Unit, written for this mod; not the game.
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
