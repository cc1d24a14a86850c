// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.shapes.EntityCollisionContext, written for this mod; not the game.
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
	@Nullable
	private final Entity entity;

	protected EntityCollisionContext(@Nullable Entity entity) {
		this.entity = entity;
	}

	@Nullable
	public Entity getEntity() {
		return this.entity;
	}
}
