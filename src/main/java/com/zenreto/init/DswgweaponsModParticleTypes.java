/*
 * Declares two simple particle types in a deferred register under the dswgweapons namespace, which
 * DswgweaponsModParticles looks up on the client.
 */
package com.zenreto.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "dswgweapons");
	/**
	 * Both types are built the same way with false and, being SimpleParticleType, carry no extra
	 * data beyond the type itself.
	 */
	public static final RegistryObject<SimpleParticleType> DUST = REGISTRY.register("dust", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BULLET_PARTICLES = REGISTRY.register("bullet_particles", () -> new SimpleParticleType(false));
}
