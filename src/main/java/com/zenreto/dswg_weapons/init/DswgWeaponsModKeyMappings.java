/*
 * Defines the R key mapping in the gameplay category for weapon reloads. Each press sends a
 * WeaponReloadMessage(0, 0) to the server and also runs WeaponReloadMessage.pressAction at once
 * for the client's Player from f_91074_.
 */
package com.zenreto.dswg_weapons.init;

import com.zenreto.dswg_weapons.DswgWeaponsMod;
import com.zenreto.dswg_weapons.network.WeaponReloadMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DswgWeaponsModKeyMappings {
	public static final KeyMapping WEAPON_RELOAD = new KeyMapping("key.dswg_weapons.weapon_reload", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		// Holds the previous state seen by m_7249_, so only a change from up to down acts.
		// Example: the calls false, true, true, false, true send two messages.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				DswgWeaponsMod.PACKET_HANDLER.sendToServer(new WeaponReloadMessage(0, 0));
				WeaponReloadMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(WEAPON_RELOAD);
	}

	/**
	 * This listener is on the default game bus, while the outer class is on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// There is no phase check, so this runs at both the start and the end of each client
			// tick while f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				WEAPON_RELOAD.m_90859_();
			}
		}
	}
}
