// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.ClickType, written for this mod; not the game.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
