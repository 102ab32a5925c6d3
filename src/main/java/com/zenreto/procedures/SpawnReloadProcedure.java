/*
 * Resets the player's weapon state in the player-variables capability on every login, and other
 * code can run the same reset through the public execute(Entity). Four numeric fields are set to
 * zero and three flags to false. Each field gets its own capability lookup followed by
 * syncPlayerVariables.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnReloadProcedure {
	/**
	 * Forge passes the login event in; the private execute accepts it but never reads it.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns early on null. If the entity lacks the capability, every ifPresent is skipped and
	 * nothing is reset or synced.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_MaxAmmo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_AmmoCounter = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_Zoom = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHitStart = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// WeaponUseProcedure will not fire while DSWG_Weapons_Reload or DSWG_Weapon_FireRate
			// is true, so clearing both here lets the player fire after logging in.
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_Reload = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapon_FireRate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
