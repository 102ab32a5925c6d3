/*
 * Attaches client particle providers to the mod's two particle types when the client registers
 * providers.
 */
package com.zenreto.init;

import com.zenreto.client.particle.BulletParticlesParticle;
import com.zenreto.client.particle.DustParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgweaponsModParticles {

	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs DswgweaponsModParticleTypes.REGISTRY to have fired already; DUST maps to
		// DustParticle's provider and BULLET_PARTICLES to BulletParticlesParticle's.
		event.register(DswgweaponsModParticleTypes.DUST.get(), DustParticle::provider);
		event.register(DswgweaponsModParticleTypes.BULLET_PARTICLES.get(), BulletParticlesParticle::provider);
	}
}
