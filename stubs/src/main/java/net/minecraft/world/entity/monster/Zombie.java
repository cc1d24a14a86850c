// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.monster.Zombie, written for this mod; not the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
	public Zombie(Level level) {
		super(EntityType.ZOMBIE, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Lacks the zombie's follow range, armor and reinforcement chance that the game adds.
		return LivingEntity.createLivingAttributes().add(Attributes.MOVEMENT_SPEED, 0.23F).add(Attributes.ATTACK_DAMAGE, 3.0);
	}
}
