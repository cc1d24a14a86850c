// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.EntityModel, written for this mod; not the game.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
