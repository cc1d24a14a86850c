// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.component.Unbreakable, written for this mod; not the game.
package net.minecraft.world.item.component;

public record Unbreakable(boolean showInTooltip) {
}
