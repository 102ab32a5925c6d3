/*
 * Binds the ammo workbench menu type to AmmoWorkbenchGUIScreen during client setup, so opening
 * that menu shows the screen.
 */
package com.zenreto.init;

import com.zenreto.client.gui.AmmoWorkbenchGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgweaponsModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork defers the binding to the main thread instead of running it on the parallel
        // setup thread.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(DswgweaponsModMenus.AMMO_WORKBENCH_GUIL.get(), AmmoWorkbenchGUIScreen::new);
        });
    }
}
