/*
 * Draws the bullet entity with the shared bullet model and its own texture, baking the model once
 * per renderer from Modelbullet_entity.LAYER_LOCATION.
 */
package com.zenreto.client.renderer;

import com.zenreto.client.model.Modelbullet_entity;
import com.zenreto.entity.BulletEntityEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BulletEntityRenderer extends EntityRenderer<BulletEntityEntity> {
	private static final ResourceLocation texture = new ResourceLocation("dswgweapons:textures/entities/bullet_entity.png");
	private final Modelbullet_entity<BulletEntityEntity> model;

	public BulletEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelbullet_entity<>(context.m_174023_(Modelbullet_entity.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(BulletEntityEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type is built from this renderer's texture lookup, so only the texture
		// constant needs changing to retexture the entity.
		VertexConsumer vb = bufferIn.m_6299_(model.m_103119_(this.m_5478_(entityIn)));
		// White tint, alpha 1 and the default overlay keep the texture's own colours; no transform
		// is pushed here, so the model draws in the pose it receives.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(BulletEntityEntity entity) {
		return texture;
	}
}
