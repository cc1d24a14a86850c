// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ItemDisplayContext, written for this mod; not the game.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	HEAD
}
