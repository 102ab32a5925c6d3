/*
 * Handles a 12-calibre bullet striking an entity. The projectile is removed, the shooter's
 * DSWG_Weapons_BulletHit counter is raised by one until a queued decrement runs, and the target
 * loses 2 health. Overlapping hits stack the counter: two hits close together give 2, and each
 * later decrement brings it back toward 0.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ShotEntity12calProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (!immediatesourceentity.f_19853_.m_5776_())
			immediatesourceentity.m_146870_();
		{
			// If the shooter lacks the capability, _setval comes from a new PlayerVariables, and
			// ifPresent then stores nothing.
			double _setval = ((sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables()))
					.DSWG_Weapons_BulletHit + 1);
			sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHit = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// The decrement is queued with 4, so each increment above is paired with exactly one later
		// decrement.
		DswgweaponsMod.queueServerWork(4, () -> {
			{
				double _setval = ((sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables()))
						.DSWG_Weapons_BulletHit - 1);
				sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapons_BulletHit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		});
		// A non-living target reads -1 and fails this test, and the else branch's instanceof skips
		// it too. Above 2 health the value is lowered directly, so 10 becomes 8. At 2 or less,
		// m_6469_ is called with 2 under the "was_shot_by" source instead.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) > 2) {
			if (entity instanceof LivingEntity livingEntity)
				livingEntity.m_21153_((entity instanceof LivingEntity currentEntity ? currentEntity.m_21223_() : -1) - 2);
		} else {
			if (entity instanceof LivingEntity livingEntity)
				livingEntity.m_6469_(new DamageSource("was_shot_by").m_19380_(), 2);
		}
	}
}
