// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.item.ItemEntity, written for this mod; not the game.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	private int health = 5;
	@Nullable
	private Entity thrower;

	public ItemEntity(Level level, double posX, double posY, double posZ, ItemStack itemStack) {
		super(EntityType.ITEM, level);
		this.setPos(posX, posY, posZ);
		this.item = itemStack;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.pickupDelay > 0 && this.pickupDelay != 32767)
			this.pickupDelay--;
	}

	/**
	 * Unlike the game, this never asks the stack whether it resists the damage, so fire-resistant
	 * items are hurt by fire here too.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (this.isInvulnerableTo(source))
			return false;
		if (this.level().isClientSide)
			return true;
		this.health = (int) (this.health - amount);
		if (this.health <= 0)
			this.discard();
		return true;
	}

	public ItemStack getItem() {
		return this.item;
	}

	public void setPickUpDelay(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public void setThrower(Entity thrower) {
		this.thrower = thrower;
	}

	@Nullable
	public Entity getOwner() {
		return this.thrower;
	}
}
