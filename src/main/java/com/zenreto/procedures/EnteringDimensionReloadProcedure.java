/*
 * Resets a player's weapon state whenever an entity changes dimension: four numeric capability
 * fields go to 0 and three flags go to false. Each field is written in its own
 * getCapability(...).ifPresent block that calls syncPlayerVariables right after the write, so one
 * trip sends seven syncs. Entities that lack the capability pass through untouched because
 * ifPresent skips them. The public one-argument execute runs the same reset without an event.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class EnteringDimensionReloadProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		Entity entity = event.getEntity();
		execute(event, entity);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is not read; both entry points end here.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Guards the capability lookups below against a null entity.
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
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_Reload = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// DSWG_Weapon_FireRate is a boolean flag here, unlike the numeric fields reset above.
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapon_FireRate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
