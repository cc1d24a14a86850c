// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.ModelPart, written for this mod; not the game.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

/** A part placed by its pivot, in sixteenths of a block; the stand-in has no cubes or rotations. */
public final class ModelPart {
	public float x;
	public float y;
	public float z;

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
	}
}
