// Stand-in for Mojang's Blaze3D (not the real API): the transform stack drawing goes through.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
