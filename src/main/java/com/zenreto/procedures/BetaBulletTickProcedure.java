package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BetaBulletTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Counts calls in RemoveBullet, so a bullet's lifetime is measured in calls to this
		// method.
		immediatesourceentity.getPersistentData()
				.m_128347_("RemoveBullet", (immediatesourceentity.getPersistentData().m_128459_("RemoveBullet") + 1));
		// Once the count reaches 6, six calls after starting from zero, m_146870_ is called, but
		// only when the level's m_5776_ is false.
		if (immediatesourceentity.getPersistentData().m_128459_("RemoveBullet") >= 6) {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		}
		// A value of exactly 1 marks a fresh block hit; bumping it to 2 makes the dust and sound
		// fire once rather than every tick.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
			immediatesourceentity.getPersistentData()
					.m_128347_("ShotBlockEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(DswgweaponsModParticleTypes.DUST.get(),
						(immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 1, 0, 0, 0, 0.1);
			// The sound uses the same three coordinates read from the entity as the particles, not
			// the x, y, z passed in.
			PlaySoundBulletHitProcedure.execute(world, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()),
					(immediatesourceentity.m_20189_()));
		}
		// ShotEntityEnd is only advanced past 1 here, so it equals 1 for a single call; nothing
		// else reacts to it in this method.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") == 1) {
			immediatesourceentity.getPersistentData()
					.m_128347_("ShotEntityEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") + 1));
		}
	}
}
