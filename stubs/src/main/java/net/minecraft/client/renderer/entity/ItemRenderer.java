// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.ItemRenderer, written for this mod; not the game.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Records each item it is asked to draw, with the pose it would be drawn at. */
public class ItemRenderer {
	public final List<Rendered> rendered = new ArrayList<>();

	public record Rendered(@Nullable LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, PoseStack.Pose pose) {
	}

	public void renderStatic(@Nullable LivingEntity entity, ItemStack itemStack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int combinedLight,
			int combinedOverlay, int seed) {
		rendered.add(new Rendered(entity, itemStack.copy(), displayContext, poseStack.last()));
	}
}
