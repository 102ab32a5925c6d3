/*
 * Registers the body-layer definitions of the bullet and pg7vl entity models on the client.
 */
package com.zenreto.init;

import com.zenreto.client.model.Modelbullet_entity;
import com.zenreto.client.model.Modelpg7vl_entity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgweaponsModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each LAYER_LOCATION is paired with its model's createBodyLayer factory, which the event
        // keeps to build the layer later; a renderer that bakes one of these locations needs it
        // registered here first.
        event.registerLayerDefinition(Modelbullet_entity.LAYER_LOCATION, Modelbullet_entity::createBodyLayer);
        event.registerLayerDefinition(Modelpg7vl_entity.LAYER_LOCATION, Modelpg7vl_entity::createBodyLayer);
    }
}
