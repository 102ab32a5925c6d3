/*
 * Client-only particle that takes its sprite from a SpriteSet, moves at a twentieth of its spawn
 * speed and advances f_107231_ by a fixed step on each update. The nested provider holds the
 * SpriteSet and builds a particle each time m_6966_ is called; the static provider method creates
 * such a provider. Each update runs the superclass step first, then advances f_107231_ and, unless
 * f_107220_ is set, picks a new sprite from a cycle of eight frames.
 */
package com.zenreto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class BulletParticlesParticle extends TextureSheetParticle {
	public static BulletParticlesParticleProvider provider(SpriteSet spriteSet) {
		return new BulletParticlesParticleProvider(spriteSet);
	}

	public static class BulletParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BulletParticlesParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BulletParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;
	private float angularVelocity, angularAcceleration;

	protected BulletParticlesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 1.5f;
		this.f_107225_ = 23;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// Spawn speeds are scaled by 0.05, so an input speed of 2.0 becomes 0.1.
		this.f_107215_ = vx * 0.05;
		this.f_107216_ = vy * 0.05;
		this.f_107217_ = vz * 0.05;
		// With angularAcceleration at 0 the step stays 0.03, so after ten updates f_107231_ has
		// grown by 0.3.
		this.angularVelocity = 0.03F;
		this.angularAcceleration = 0;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public void m_5989_() {
		super.m_5989_();
		// Stores the value from before this update's step, so f_107204_ and f_107231_ differ by
		// the current angularVelocity.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 3 % 8 + 1, 8));
	}
}
