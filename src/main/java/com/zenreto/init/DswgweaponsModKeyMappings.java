/*
 * Defines the mod's two client key bindings, reload on R and sniper zoom on Z, registers both on
 * the mod bus, and on each client tick with f_91080_ null calls m_90859_ on each. Each binding
 * overrides m_7249_ to spot edges by comparing the new isDown with its own isDownOld. On an edge
 * it sends a message to the server through PACKET_HANDLER and also calls that message's
 * pressAction locally with the same arguments.
 */
package com.zenreto.init;

import com.zenreto.DswgweaponsMod;
import com.zenreto.network.SniperZoomMessage;
import com.zenreto.network.WeaponReloadMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgweaponsModKeyMappings {
    public static final KeyMapping WEAPON_RELOAD = new KeyMapping("key.dswgweapons.weapon_reload", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
        // Per-binding last state, false at start, so the first true counts as a press and repeated
        // true calls send nothing.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                DswgweaponsMod.PACKET_HANDLER.sendToServer(new WeaponReloadMessage(0, 0));
                WeaponReloadMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            // Updated only after the checks; setting it earlier would make every edge test fail.
            isDownOld = isDown;
        }
    };
    /**
     * Shared static holding the millisecond time of the last zoom press, read on release.
     */
    private static long SNIPER_ZOOM_LASTPRESS = 0;
    public static final KeyMapping SNIPER_ZOOM = new KeyMapping("key.dswgweapons.sniper_zoom", GLFW.GLFW_KEY_Z, "key.categories.gameplay") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                DswgweaponsMod.PACKET_HANDLER.sendToServer(new SniperZoomMessage(0, 0));
                SniperZoomMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                SNIPER_ZOOM_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                // Held time in milliseconds, e.g. a press at 1000 and a release at 1350 gives 350,
                // sent with type 1 where a press sends 0, 0.
                int dt = (int) (System.currentTimeMillis() - SNIPER_ZOOM_LASTPRESS);
                DswgweaponsMod.PACKET_HANDLER.sendToServer(new SniperZoomMessage(1, dt));
                SniperZoomMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }

            isDownOld = isDown;
        }
    };

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(WEAPON_RELOAD);
        event.register(SNIPER_ZOOM);
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                DswgweaponsModKeyMappings.WEAPON_RELOAD.m_90859_();
                DswgweaponsModKeyMappings.SNIPER_ZOOM.m_90859_();
            }
        }
    }
}
