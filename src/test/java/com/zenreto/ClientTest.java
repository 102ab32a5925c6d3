/*
 * Client-side tests of the projectiles. Each projectile type must render with its own texture and
 * model part, and a fired bullet's trail particle must turn, step through its sprite frames and
 * then leave the particle list. A fresh Host starts for each test, and particles is the client
 * particle engine's live list, so ticks change what it holds.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.client.particle.BulletParticlesParticle;
import com.zenreto.client.particle.DustParticle;
import com.zenreto.client.renderer.PG7VLEntityRenderer;
import com.zenreto.init.DswgweaponsModEntities;
import com.zenreto.init.DswgweaponsModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

class ClientTest {
	final Host host = Host.start();
	final List<Particle> particles = Minecraft.m_91087_().f_91061_.particles;

	@Test
	void everyProjectileIsDrawnWithItsModelAndTexture() {
		for (EntityType<?> type : List.of(DswgweaponsModEntities.BULLET_ENTITY.get(), DswgweaponsModEntities.BULLET_ENTITY_SILENT.get(), DswgweaponsModEntities.BETA_BULLET_ENTITY.get(),
				DswgweaponsModEntities.PG7VL_ENTITY.get())) {
			Host.Rendered drawn = host.renderEntity(type.m_20615_(host.overworld()));
			String name = drawn.texture().m_135815_();
			assertTrue(name.startsWith("textures/entities/") && name.endsWith(".png"), name);
			assertEquals(drawn.texture(), drawn.renderTypes().get(0).texture());
			// The rocket renderer draws a single part named rocket; every other projectile draws
			// only bb_main.
			assertEquals(List.of(drawn.renderer() instanceof PG7VLEntityRenderer ? "rocket" : "bb_main"), drawn.parts());
		}
	}

	@Test
	void theTrailParticleSpinsThroughEightFramesAndEnds() {
		ServerPlayer player = host.join("Dev");
		player.m_6034_(0.5, 64, 0.5);
		// The wall gives the shot a block to hit, and that hit makes the dust checked below.
		FiringTest.wall(host.overworld());
		player.m_150109_().m_6836_(0, new ItemStack(DswgweaponsModItems.AK47.get()));
		host.tick();
		player.m_21205_().m_41784_().m_128347_("DSWG_Weapons_Ammo", 30);
		host.useItem(player);
		host.tick(2);
		// Two ticks after the shot, the first particle in the list is the trail.
		BulletParticlesParticle trail = (BulletParticlesParticle) particles.get(0);
		host.tick(2);
		assertTrue(particles.stream().anyMatch(p -> p instanceof DustParticle));
		while (trail.age() < 10)
			host.tick();
		// The roll grows by 0.03 for each tick of age, so it is 0.3 at age 10.
		assertEquals(0.03f * trail.age(), trail.roll(), 1e-4);
		assertEquals("dswgweapons:bullet_particles_4", trail.sprite().name().toString());
		host.tick(13);
		assertTrue(trail.m_107276_());
		host.tick();
		assertFalse(particles.contains(trail));
	}
}
