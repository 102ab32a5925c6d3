// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
