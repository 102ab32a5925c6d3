// Stand-in for Minecraft 1.19.2 (not the real API): a baked model part; rendering it records its
// name and boxes, and its children's, into the buffer when the buffer keeps records.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class ModelPart {
	private final String name;
	public final List<CubeListBuilder.Cube> cubes;
	public final PartPose pose;
	private final Map<String, ModelPart> children;

	public ModelPart(String name, List<CubeListBuilder.Cube> cubes, PartPose pose, Map<String, ModelPart> children) {
		this.name = name;
		this.cubes = cubes;
		this.pose = pose;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (buffer instanceof Recorder recorder)
			recorder.drawn(this);
		children.values().forEach(child -> child.m_104301_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		m_104301_(poseStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	public String name() {
		return name;
	}

	/**
	 * A buffer of the host's that keeps the parts drawn into it.
	 */
	public interface Recorder extends VertexConsumer {
		void drawn(ModelPart part);
	}
}
