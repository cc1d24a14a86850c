// Stand-in for Minecraft 1.21.1 net.minecraft.commands.Commands, written for this mod; not the game.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/** Records each command with its source entity; of them it runs only `clear @s <item> [count]`, as the game does. */
public class Commands {
	public final List<Performed> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		performed.add(new Performed(line, source.getEntity()));
		String[] args = line.split(" ");
		if (args[0].equals("clear") && args.length >= 3 && args[1].equals("@s") && source.getEntity() instanceof Player player)
			clear(player.getInventory(), BuiltInRegistries.ITEM.get(ResourceLocation.parse(args[2])), args.length > 3 ? Integer.parseInt(args[3]) : Integer.MAX_VALUE);
	}

	/** Takes up to maxCount of the item from the player's inventory, slot by slot. */
	private static void clear(Inventory inventory, Item item, int maxCount) {
		for (int i = 0; i < inventory.getContainerSize() && maxCount > 0; i++) {
			if (inventory.getItem(i).is(item)) {
				int taken = Math.min(maxCount, inventory.getItem(i).getCount());
				inventory.removeItem(i, taken);
				maxCount -= taken;
			}
		}
	}

	public record Performed(String command, Entity entity) {
	}
}
