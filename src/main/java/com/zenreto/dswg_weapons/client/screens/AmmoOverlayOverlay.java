/*
 * Draws an ammo readout before the GUI renders on the client. While WeaponInHandProcedure returns
 * true for the world and player, it writes the DSWG_Wapons_Ammo_Counter value from
 * DswgWeaponsModVariables.MapVariables and then a fixed "/ 30". Both strings are placed relative
 * to half of each window dimension.
 */
package com.zenreto.dswg_weapons.client.screens;

import com.zenreto.dswg_weapons.network.DswgWeaponsModVariables;
import com.zenreto.dswg_weapons.procedures.WeaponInHandProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class AmmoOverlayOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // Both strings are drawn at posY + 95. Example: a width of 854 gives posX 427, so the
        // counter starts at x 220 and "/ 30" at x 238, 18 to its right.
        int posX = w / 2;
        int posY = h / 2;
        // With no player, world stays null and is still passed to WeaponInHandProcedure.
        Level world = null;
        double x = 0;
        double y = 0;
        double z = 0;
        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            world = entity.f_19853_;
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }
        if (WeaponInHandProcedure.execute(world, entity)) {
            // The counter is cast to int before it is drawn, so a stored 29.9 shows as 29.
            if (WeaponInHandProcedure.execute(world, entity))
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(),
                        "" + (int) ((DswgWeaponsModVariables.MapVariables.get(world).DSWG_Wapons_Ammo_Counter)), posX - 207, posY + 95, -1);
            if (WeaponInHandProcedure.execute(world, entity)) {
                // The 30 here is a literal, matching the refill cap in Magazine30Procedure, rather
                // than a value read from any variable.
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "/ " + (int) ((30)), posX - 189, posY + 95, -1);
            }
        }
    }
}
