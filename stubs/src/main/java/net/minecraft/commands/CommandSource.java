// Stand-in for Minecraft 1.21.1 net.minecraft.commands.CommandSource, written for this mod; not the game.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
