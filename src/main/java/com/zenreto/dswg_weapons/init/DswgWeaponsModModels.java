/*
 * Ties Modelbullet_entity.LAYER_LOCATION to its body-layer supplier when RegisterLayerDefinitions
 * fires on the client mod bus.
 */
package com.zenreto.dswg_weapons.init;

import com.zenreto.dswg_weapons.client.model.Modelbullet_entity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgWeaponsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// It is passed as a method reference, so createBodyLayer runs when Forge asks for the
		// layer, not here.
		event.registerLayerDefinition(Modelbullet_entity.LAYER_LOCATION, Modelbullet_entity::createBodyLayer);
	}
}
