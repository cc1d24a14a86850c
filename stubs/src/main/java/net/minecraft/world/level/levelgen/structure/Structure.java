// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.levelgen.structure.Structure, written for this mod; not the game.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
