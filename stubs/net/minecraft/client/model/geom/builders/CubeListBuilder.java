// Stand-in for Minecraft 1.19.2 (not the real API): the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	final List<Cube> cubes = new ArrayList<>();
	private int u, v;

	/**
	 * Lacks the deformation and mirror flag real cube definitions carry.
	 */
	public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
	}

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		cubes.add(new Cube(u, v, x, y, z, width, height, depth));
		return this;
	}
}
