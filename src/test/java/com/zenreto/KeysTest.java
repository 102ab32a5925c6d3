/*
 * Drives the reload (R) and zoom (Z) key mappings through the Host and, after each press, checks
 * the gun's tag, the inventory counts and the player's capability variables. Each test first calls
 * hold to put a gun in the hand.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Host;

class KeysTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own Host and player.
	 */
	final Host host = Host.start();
	final ServerPlayer player = host.join("Dev");
	final DswgweaponsModVariables.PlayerVariables vars = TickJobsTest.vars(player);

	/**
	 * Slot 0 stays the selected slot until a test changes f_35977_, so the returned main-hand
	 * stack is the one just placed. The tests then edit its tag in place.
	 */
	ItemStack hold(Item gun) {
		player.m_150109_().m_6836_(0, new ItemStack(gun));
		host.tick();
		return player.m_21205_();
	}

	/**
	 * Adds up stack sizes over every slot (m_6643_ is the slot count), so a leftover magazine or
	 * bullet anywhere is counted.
	 */
	int count(Item item) {
		int count = 0;
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
			if (player.m_150109_().m_8020_(slot).m_41720_() == item)
				count += player.m_150109_().m_8020_(slot).m_41613_();
		}
		return count;
	}

	void click(int key) {
		host.pressKey(key);
		host.tick();
		host.releaseKey(key);
		host.tick();
	}

	@Test
	void pressingRReloadsOncePerPressUntilTheGunIsFull() {
		ItemStack gun = hold(DswgweaponsModItems.AK47.get());
		gun.m_41784_().m_128347_("DSWG_Weapons_Ammo", 10);
		player.m_150109_().m_6836_(1, new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get()));
		// No tick comes before the checks, so the reload happens during the press itself. The 10
		// rounds left in the gun come back as 10 loose 7.62x39 bullets.
		host.pressKey(GLFW.GLFW_KEY_R);
		assertEquals(30, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertEquals(0, count(DswgweaponsModItems.AK47_MAGAZINE.get()));
		assertEquals(10, count(DswgweaponsModItems.BULLET762X39.get()));
		assertTrue(vars.DSWG_Weapons_Reload);

		// Held down: the key repeats, and no second reload is sent.
		vars.DSWG_Weapons_Reload = false;
		gun.m_41784_().m_128347_("DSWG_Weapons_Ammo", 10);
		player.m_150109_().m_6836_(3, new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get()));
		// R was never released after the first press, so this press is a repeat.
		host.pressKey(GLFW.GLFW_KEY_R);
		host.tick();
		assertEquals(10, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		host.releaseKey(GLFW.GLFW_KEY_R);

		click(GLFW.GLFW_KEY_R);
		assertTrue(vars.DSWG_Weapons_Reload);
		host.tick(50);
		assertFalse(vars.DSWG_Weapons_Reload);
		// The gun now holds 30 and no magazine is left, so this press must start no reload.
		click(GLFW.GLFW_KEY_R);
		assertFalse(vars.DSWG_Weapons_Reload);
	}

	@Test
	void zTwiceZoomsInAndOutOfTheSniperScope() {
		ItemStack m14 = hold(DswgweaponsModItems.M14.get());
		click(GLFW.GLFW_KEY_Z);
		assertEquals(2, vars.DSWG_Weapons_Zoom);
		assertEquals(44000, m14.m_41784_().m_128459_("CustomModelData"));
		host.tick();
		assertTrue(player.m_21023_(MobEffects.f_19597_));
		click(GLFW.GLFW_KEY_Z);
		assertEquals(0, vars.DSWG_Weapons_Zoom);
		assertEquals(44004, m14.m_41784_().m_128459_("CustomModelData"));
		host.tick();
		assertFalse(player.m_21023_(MobEffects.f_19597_));

		click(GLFW.GLFW_KEY_Z);
		// Selecting the empty slot 1 while zoomed must drop the zoom by the next tick.
		player.m_150109_().f_35977_ = 1;
		host.tick();
		assertEquals(0, vars.DSWG_Weapons_Zoom);

		player.m_150109_().f_35977_ = 0;
		// A reload in progress must block the zoom.
		vars.DSWG_Weapons_Reload = true;
		click(GLFW.GLFW_KEY_Z);
		assertEquals(0, vars.DSWG_Weapons_Zoom);
	}
}
