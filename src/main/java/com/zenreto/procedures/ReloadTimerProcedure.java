/*
 * Counts the player's DSWG_Weapon_ReloadTimer down by one at the end of each player tick and
 * clears DSWG_Weapons_Reload once the timer is no longer positive, syncing after each write. With
 * a timer of 3 the ticks give 2, 1, 0, and the flag clears on the fourth tick.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReloadTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; acting only on END keeps it to one
		// decrement per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapon_ReloadTimer > 0) {
			{
				double _setval = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapon_ReloadTimer - 1;
				entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapon_ReloadTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Writes and syncs only while the flag is set, so idle ticks send nothing.
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload) {
				{
					boolean _setval = false;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Reload = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
