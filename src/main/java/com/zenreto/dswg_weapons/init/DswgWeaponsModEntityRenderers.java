/*
 * Binds BulletEntityRenderer to the BULLET_ENTITY type from DswgWeaponsModEntities when Forge
 * fires renderer registration on the mod bus.
 */
package com.zenreto.dswg_weapons.init;

import com.zenreto.dswg_weapons.client.renderer.BulletEntityRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscription to the client, so a dedicated server never loads this
 * renderer hookup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgWeaponsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DswgWeaponsModEntities.BULLET_ENTITY.get(), BulletEntityRenderer::new);
	}
}
