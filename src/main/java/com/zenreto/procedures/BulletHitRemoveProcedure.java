/*
 * On each player tick's end phase, a set BulletHitStart flag is consumed: the flag is cleared, the
 * BulletHit counter is raised by one and synced, and a task queued with a delay of 4 lowers it
 * again. Each start therefore holds the counter up for a short window, and overlapping starts
 * stack, e.g. two starts take it 0 to 2 and the two queued tasks bring it back to 0.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BulletHitRemoveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the check happens once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry for callers without an event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With no capability attached, the fallback PlayerVariables' flag is read, and the
		// ifPresent writes below do nothing.
		if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_BulletHitStart) {
			// Clearing the flag first keeps the next tick from counting the same start again.
			boolean _setval = false;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHitStart = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval1 = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_BulletHit + 1;
			entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHit = _setval1;
				capability.syncPlayerVariables(entity);
			});
			// The task rereads the counter when it runs instead of reusing _setval1, so changes
			// made in between are kept.
			DswgweaponsMod.queueServerWork(4, () -> {
				double _setval2 = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_BulletHit - 1;
				entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapons_BulletHit = _setval2;
					capability.syncPlayerVariables(entity);
				});
			});
		}
	}
}
