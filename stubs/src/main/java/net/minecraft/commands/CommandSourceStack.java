// Stand-in for Minecraft 1.21.1 net.minecraft.commands.CommandSourceStack, written for this mod; not the game.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		// Keeps only the entity, unlike Minecraft, which keeps every argument.
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
