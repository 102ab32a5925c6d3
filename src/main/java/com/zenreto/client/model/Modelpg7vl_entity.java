/*
 * Geometry for the rocket projectile: createBodyLayer defines one part named rocket made of two
 * boxes, and the constructor looks it up by that same name after baking. Only that part is drawn,
 * with no animation.
 */
package com.zenreto.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelpg7vl_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dswgweapons", "modelpg7vl_entity"), "main");
	public final ModelPart rocket;

	public Modelpg7vl_entity(ModelPart root) {
		this.rocket = root.m_171324_("rocket");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// A 2×2×10 shaft runs from z -8 to 2, then a 4×4×6 block runs from z 2 to 8 directly
		// behind it. The second box's texture starts at row 12 because the first box unfolds to 24
		// by 12 pixels from (0,0).
		partdefinition.m_171599_("rocket", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 10.0F).m_171514_(0, 12).m_171481_(-2.0F, -2.0F, 2.0F, 4.0F, 4.0F, 6.0F), PartPose.f_171404_);
		// The second box unfolds to 20 by 10 pixels, reaching row 21, which stays inside the 32 by
		// 32 texture.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		rocket.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
