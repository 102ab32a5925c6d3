// Stand-in for Minecraft 1.19.2 (not the real API): the vanilla particle the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123777_ = new SimpleParticleType(false);
}
