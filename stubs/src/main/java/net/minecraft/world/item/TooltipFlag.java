// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.TooltipFlag, written for this mod; not the game.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default NORMAL = new TooltipFlag.Default(false, false);

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
	}
}
