/*
 * Advances counters and flags kept in an entity's persistent data on each call to execute,
 * discarding the entity after six calls and reacting once when 'ShotBlockEnd' or 'ShotEntityEnd'
 * equals 1.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisappearanceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counts calls; the bullet is removed on the server once the count reaches 6
		entity.getPersistentData().m_128347_("RemoveBullet", (entity.getPersistentData().m_128459_("RemoveBullet") + 1));
		// With no stored value at first, the first call stores 1 and the sixth stores 6, which
		// meets the threshold.
		if (entity.getPersistentData().m_128459_("RemoveBullet") >= 6 && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Raising the flag from 1 to 2 lets this block run only once, and the particle and sound
		// use the entity's own position instead of x, y, z.
		if (entity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
			entity.getPersistentData().m_128347_("ShotBlockEnd", (entity.getPersistentData().m_128459_("ShotBlockEnd") + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(DswgweaponsModParticleTypes.DUST.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0.1);
			PlaySoundBulletHitProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
		if (entity.getPersistentData().m_128459_("ShotEntityEnd") == 1) {
			entity.getPersistentData().m_128347_("ShotEntityEnd", (entity.getPersistentData().m_128459_("ShotEntityEnd") + 1));
		}
	}
}
