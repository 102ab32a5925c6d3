/*
 * Binds each of four mod entity types to its renderer constructor when Forge fires the renderer
 * registration event on the mod bus, on the client only.
 */
package com.zenreto.init;

import com.zenreto.client.renderer.BetaBulletEntityRenderer;
import com.zenreto.client.renderer.BulletEntityRenderer;
import com.zenreto.client.renderer.BulletEntitySilentRenderer;
import com.zenreto.client.renderer.PG7VLEntityRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DswgweaponsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Every entity type given here has its own renderer; add a line for each new one.
		event.registerEntityRenderer(DswgweaponsModEntities.BETA_BULLET_ENTITY.get(), BetaBulletEntityRenderer::new);
		event.registerEntityRenderer(DswgweaponsModEntities.BULLET_ENTITY.get(), BulletEntityRenderer::new);
		event.registerEntityRenderer(DswgweaponsModEntities.PG7VL_ENTITY.get(), PG7VLEntityRenderer::new);
		// Each get() needs its entity type from DswgweaponsModEntities to be registered already,
		// which is the case by the time this event fires.
		event.registerEntityRenderer(DswgweaponsModEntities.BULLET_ENTITY_SILENT.get(), BulletEntitySilentRenderer::new);
	}
}
