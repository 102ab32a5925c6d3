// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
