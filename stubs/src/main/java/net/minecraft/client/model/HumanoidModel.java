// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.HumanoidModel, written for this mod; not the game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** The game builds it from a model root with all limbs; the stand-in keeps the head alone. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart head;

	public HumanoidModel(ModelPart head) {
		this.head = head;
	}
}
