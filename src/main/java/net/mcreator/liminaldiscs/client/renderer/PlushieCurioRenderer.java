package net.mcreator.liminaldiscs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the worn plushie on the wearer's head the way a vanilla head item is drawn. Wearers whose
 * model has no humanoid head show nothing.
 */
public class PlushieCurioRenderer implements ICurioRenderer {
	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent,
			MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		if (!(renderLayerParent.getModel() instanceof HumanoidModel<?> model))
			return;
		LivingEntity entity = slotContext.entity();
		poseStack.pushPose();
		model.head.translateAndRotate(poseStack);
		poseStack.translate(0.0F, -0.25F, 0.0F);
		// Turned to face forward and flipped upright, as the vanilla head layer does.
		poseStack.scale(-0.625F, -0.625F, 0.625F);
		Minecraft.getInstance().getItemRenderer().renderStatic(entity, stack, ItemDisplayContext.HEAD, false, poseStack, buffer, entity.level(), light, OverlayTexture.NO_OVERLAY, entity.getId());
		poseStack.popPose();
	}
}
