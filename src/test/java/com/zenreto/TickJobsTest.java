/*
 * Checks the mod's work that runs on ticks and player events. That covers stats written into a
 * held gun's tag, weapon variables reset on login and on dimension travel, the reload countdown,
 * and queued server work. The static vars helper is shared with KeysTest.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

import standin.Host;

class TickJobsTest {
	final Host host = Host.start();
	final ServerPlayer player = host.join("Dev");

	/**
	 * orElse(null) gives null when the player lacks the capability, and callers would then fail
	 * with a NullPointerException.
	 */
	static DswgweaponsModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void holdingAFirearmWritesItsStats() {
		player.m_150109_().m_6836_(0, new ItemStack(DswgweaponsModItems.AK47.get()));
		player.m_150109_().m_6836_(1, new ItemStack(DswgweaponsModItems.BARREL.get()));
		host.tick();
		CompoundTag stats = player.m_21205_().m_41784_();
		assertEquals(30, stats.m_128459_("DSWG_Weapons_MaxAmmo"));
		assertEquals(9, stats.m_128459_("DSWG_Weapons_ReloadTime"));
		assertEquals(3.85, stats.m_128459_("DSWG_Weapons_Damage"));
		assertEquals("7.62x39", stats.m_128461_("DSWG_Weapons_Bullet_Type"));
		// Selecting slot 1 puts the barrel in the main hand, and its tag must get no MaxAmmo stat.
		player.m_150109_().f_35977_ = 1;
		host.tick();
		assertFalse(player.m_21205_().m_41784_().m_128441_("DSWG_Weapons_MaxAmmo"));
	}

	@Test
	void loginAndDimensionTravelClearTheWeaponState() {
		DswgweaponsModVariables.PlayerVariables vars = vars(player);
		for (Runnable move : new Runnable[] {() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)), () -> host.travel(player, Level.f_46429_)}) {
			// Both moves start from the same state: every flag true and every counter at 2.
			vars.DSWG_Weapons_Reload = vars.DSWG_Weapon_FireRate = vars.DSWG_Weapons_BulletHitStart = true;
			vars.DSWG_Weapons_Zoom = vars.DSWG_Weapons_AmmoCounter = vars.DSWG_Weapons_MaxAmmo = vars.DSWG_Weapons_BulletHit = 2;
			move.run();
			assertFalse(vars.DSWG_Weapons_Reload || vars.DSWG_Weapon_FireRate || vars.DSWG_Weapons_BulletHitStart);
			// One assertion covers four counters: a single counter left at 2, with the rest reset
			// to 0, makes the sum 2.
			assertEquals(0, vars.DSWG_Weapons_Zoom + vars.DSWG_Weapons_AmmoCounter + vars.DSWG_Weapons_MaxAmmo + vars.DSWG_Weapons_BulletHit);
		}
		assertEquals(Level.f_46429_, player.f_19853_.m_46472_());
	}

	@Test
	void theReloadTimerCountsDownThenClearsTheFlag() {
		DswgweaponsModVariables.PlayerVariables vars = vars(player);
		vars.DSWG_Weapons_Reload = true;
		vars.DSWG_Weapon_ReloadTimer = 2;
		host.tick();
		assertEquals(1, vars.DSWG_Weapon_ReloadTimer);
		host.tick();
		assertEquals(0, vars.DSWG_Weapon_ReloadTimer);
		// The timer has reached 0, but the flag stays set until the next tick clears it.
		assertTrue(vars.DSWG_Weapons_Reload);
		host.tick();
		assertFalse(vars.DSWG_Weapons_Reload);
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		// A one-element array lets the lambda change the count, since captured locals must be
		// effectively final.
		int[] runs = {0};
		DswgweaponsMod.queueServerWork(3, () -> runs[0]++);
		host.tick(2);
		assertEquals(0, runs[0]);
		host.tick();
		assertEquals(1, runs[0]);
		// Three more ticks add no run, so the work runs once and does not repeat.
		host.tick(3);
		assertEquals(1, runs[0]);
	}
}
