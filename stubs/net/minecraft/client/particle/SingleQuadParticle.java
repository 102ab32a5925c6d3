// Stand-in for Minecraft 1.19.2 (not the real API): a particle drawn as one square.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	protected float f_107663_;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1f * ((float) f_107223_.m_188500_() * 0.5f + 0.5f) * 2;
	}
}
