// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EntityType, written for this mod; not the game.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(0.25F, 0.25F));
	public static final EntityType<Player> PLAYER = register("player", new EntityType<>(0.6F, 1.8F));
	public static final EntityType<Zombie> ZOMBIE = register("zombie", new EntityType<>(0.6F, 1.95F));
	private final float width;
	private final float height;

	private EntityType(float width, float height) {
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), type);
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		// Unlike the game, a '/' in the path is kept, and an unregistered type throws instead of
		// giving an unregistered_sadface id.
		return "entity." + id.getNamespace() + "." + id.getPath();
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
