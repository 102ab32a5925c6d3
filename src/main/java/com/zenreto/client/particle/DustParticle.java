/*
 * A client particle and its factory: each provider holds one sprite set and builds one particle
 * per spawn call, passing the position and speed through unchanged.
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

/**
 * Client-only puff of dust where a bullet strikes a block; it drifts down and ends after 10 ticks.
 */
@OnlyIn(value = Dist.CLIENT)
public class DustParticle extends TextureSheetParticle {
	/**
	 * Wraps the sprite set in a new provider; every particle that provider makes shares that one
	 * set.
	 */
	public static DustParticleProvider provider(SpriteSet spriteSet) {
		return new DustParticleProvider(spriteSet);
	}

	public static class DustParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DustParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not used, so this provider treats every particle type it is given alike.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DustParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DustParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 10;
		this.f_107226_ = 0.1F;
		this.f_107219_ = true;
		// Velocity is taken as given from the spawn call, so the caller sets the initial direction
		// and speed.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
