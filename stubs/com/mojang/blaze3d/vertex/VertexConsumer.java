// Stand-in for Mojang's Blaze3D (not the real API): where a model's faces go.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
