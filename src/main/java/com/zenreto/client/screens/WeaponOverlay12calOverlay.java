/*
 * Draws the held IZH18's round count and a fixed "/ 1" label at set offsets from the screen centre
 * on every GUI render. WeaponInHand12calProcedure.execute decides whether the text appears. When
 * it returns true it has also just copied the held stack's ammo into DSWG_Weapons_AmmoCounter, so
 * the number shown is that fresh copy.
 */
package com.zenreto.client.screens;

import com.zenreto.network.DswgweaponsModVariables;
import com.zenreto.procedures.WeaponInHand12calProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class WeaponOverlay12calOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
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
		// entity is dereferenced only inside this block, and execute returns false for a null
		// player, so no text is drawn before a player exists.
		if (WeaponInHand12calProcedure.execute(entity)) {
			if (WeaponInHand12calProcedure.execute(entity)) {
				// The counter is a double truncated by the int cast, so 1.0 shows as "1". If the
				// capability is absent, a new PlayerVariables supplies its default value.
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(),
						"" + (int) (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_AmmoCounter,
						posX - 207, posY + 95, -1);
			}
			if (WeaponInHand12calProcedure.execute(entity)) {
				// The label starts 18 to the right of the count, at posX - 189, on the same row.
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "/ 1", posX - 189, posY + 95, -1);
			}
		}
	}
}
