// Stand-in for Minecraft 1.21.1 net.minecraft.commands.Commands, written for this mod; not the game.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

/** Records each command with its source entity instead of running it. */
public class Commands {
	public final List<Performed> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(new Performed(command.startsWith("/") ? command.substring(1) : command, source.getEntity()));
	}

	public record Performed(String command, Entity entity) {
	}
}
