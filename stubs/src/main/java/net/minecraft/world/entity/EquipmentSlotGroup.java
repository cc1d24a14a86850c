// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EquipmentSlotGroup, written for this mod; not the game.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	MAINHAND
}
