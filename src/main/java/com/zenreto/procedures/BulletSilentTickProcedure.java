/*
 * Runs each tick for a bullet (immediatesourceentity) fired by entity, keeping all bullet state in
 * the bullet's persistent data. When any end condition holds, it places an explosion whose
 * position, radius and block interaction depend on whether the bullet is near its shooter, how it
 * ended and two game rules, then removes the bullet. Once per bullet it copies weapon stats from
 * the shooter's held item tag, which later ticks read back. It then emits trail or impact
 * particles, plays the hit sound once after a block hit, and advances the ShotBlockEnd,
 * ShotEntityEnd and BulletLifeTime counters.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModGameRules;
import com.zenreto.init.DswgweaponsModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless; every value that must survive between ticks lives in the bullet's persistent data.
 */
public class BulletSilentTickProcedure {
	/**
	 * Stats come from the held item via m_21205_ when entity is a LivingEntity, otherwise from
	 * ItemStack.f_41583_.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are dereferenced on every path below, so either being null ends the call.
		if (entity == null || immediatesourceentity == null)
			return;
		// Set once the bullet is removed this tick, so no trail particles are spawned for it.
		boolean BulletEnded = false;
		// The three averages are only assigned inside the near-shooter branch and only read there.
		double averageY = 0;
		double averageZ = 0;
		double averageX = 0;
		// Any one condition ends the bullet: a hit flag equal to exactly 1, either m_20077_ or
		// m_20069_, a summed absolute m_20184_ component total below 2 (for example 1.2 + 0.5 +
		// 0.2 = 1.9), or a BulletLifeTime of 44 or more.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") == 1 || immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1 || immediatesourceentity.m_20077_()
				|| immediatesourceentity.m_20069_()
				|| 2 > Math.abs(immediatesourceentity.m_20184_().m_7096_()) + Math.abs(immediatesourceentity.m_20184_().m_7098_()) + Math.abs(immediatesourceentity.m_20184_().m_7094_())
				|| immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") >= 44) {
			// True when the bullet lies within 1 block of the shooter on x and z, and between 1
			// below and 3 above the shooter's y.
			if (entity.m_20185_() - 1 <= immediatesourceentity.m_20185_() && entity.m_20185_() + 1 >= immediatesourceentity.m_20185_() && entity.m_20186_() - 1 <= immediatesourceentity.m_20186_()
					&& entity.m_20186_() + 3 >= immediatesourceentity.m_20186_() && entity.m_20189_() - 1 <= immediatesourceentity.m_20189_() && entity.m_20189_() + 1 >= immediatesourceentity.m_20189_()) {
				// Blast point weighted towards the stored entity position
				averageX = (immediatesourceentity.getPersistentData().m_128459_("entityX") * 2 + entity.m_20185_()) / 3;
				// Stored position weighs twice the shooter's mid-height; for example entityY 64,
				// shooter y 64 and m_20206_ 1.8 give (128 + 64 + 0.9) / 3 = 64.3.
				averageY = (immediatesourceentity.getPersistentData().m_128459_("entityY") * 2 + entity.m_20186_() + entity.m_20206_() / 2) / 3;
				averageZ = (immediatesourceentity.getPersistentData().m_128459_("entityZ") * 2 + entity.m_20189_()) / 3;
				// After a block hit the blast is centred on the bullet itself rather than the
				// averaged point.
				if (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
					// Reads the radius from the item currently held, not from the copy stored on
					// the bullet.
					if (0 < (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
						// GameRules.f_46132_ chooses between Explosion.BlockInteraction DESTROY
						// and NONE in every explosion branch.
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
							if (world instanceof Level _level) {
								// Each explosion is created only when m_5776_ is false for the
								// level.
								if (!_level.m_5776_())
									_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(float) (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()
													.m_128459_("DSWG_Weapons_ExplosionRadius"),
											Explosion.BlockInteraction.DESTROY);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(float) (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()
													.m_128459_("DSWG_Weapons_ExplosionRadius"),
											Explosion.BlockInteraction.NONE);
							}
						}
					} else {
						// Without an item radius, a radius 1 explosion happens only when the
						// all-bullets-explosive rule is on.
						if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
							if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, Explosion.BlockInteraction.DESTROY);
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, Explosion.BlockInteraction.NONE);
								}
							}
						}
					}
				} else {
					// Non-block ends near the shooter explode at the averaged point computed
					// above.
					if (0 < (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, averageX, averageY, averageZ,
											(float) (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()
													.m_128459_("DSWG_Weapons_ExplosionRadius"),
											Explosion.BlockInteraction.DESTROY);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, averageX, averageY, averageZ,
											(float) (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()
													.m_128459_("DSWG_Weapons_ExplosionRadius"),
											Explosion.BlockInteraction.NONE);
							}
						}
					} else {
						if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
							if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, averageX, averageY, averageZ, 1, Explosion.BlockInteraction.DESTROY);
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, averageX, averageY, averageZ, 1, Explosion.BlockInteraction.NONE);
								}
							}
						}
					}
				}
			} else if (immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
				// Radius is the stored double cast to float.
				if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
									(float) immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.DESTROY);
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
									(float) immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.NONE);
					}
				}
			} else {
				// Non-explosive bullets far from the shooter explode with radius 1 only under the
				// all-bullets-explosive rule.
				if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
					if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, Explosion.BlockInteraction.DESTROY);
						}
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, Explosion.BlockInteraction.NONE);
						}
					}
				}
			}
			// Removal runs only when m_5776_ is false for the bullet's own level, while
			// BulletEnded is set either way.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			BulletEnded = true;
		}
		// The stats flag makes this copy run once per bullet, on its first call, after the end
		// check.
		if (!immediatesourceentity.getPersistentData().m_128471_("stats")) {
			immediatesourceentity.getPersistentData().m_128379_("stats", true);
			// The explosive flag is only ever set to true, and only when the held item's radius is
			// positive.
			if (0 < (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
				// Stores the same positive radius that the far-from-shooter branch later reads.
				immediatesourceentity.getPersistentData().m_128347_("DSWG_Weapons_ExplosionRadius",
						(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"));
				immediatesourceentity.getPersistentData().m_128379_("DSWG_Weapons_Explosive", true);
			}
			// Damage, localized name and bullet type are copied unconditionally, alongside the
			// explosive data.
			immediatesourceentity.getPersistentData().m_128347_("DSWG_Weapons_Damage",
					(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Damage"));
			immediatesourceentity.getPersistentData().m_128359_("DSWG_Weapons_Localized_Name",
					(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128461_("DSWG_Weapons_Localized_Name"));
			immediatesourceentity.getPersistentData().m_128359_("DSWG_Weapons_Bullet_Type",
					(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128461_("DSWG_Weapons_Bullet_Type"));
		}
		// Trail runs when lifetime is at least 1 exactly when ShotBlockEnd is 0: lifetime 0 with
		// ShotBlockEnd 0 gives false == true, so nothing; lifetime 3 with ShotBlockEnd 0 gives
		// particles; lifetime 0 with ShotBlockEnd 2 gives false == false, so particles.
		if (!BulletEnded && (immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") >= 1) == (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 0)) {
			// Explosive bullets use ParticleTypes.f_123777_ at speed 0.065; others use
			// BULLET_PARTICLES at speed 0.1; both spawn one particle with zero spread.
			if (immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.065);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(DswgweaponsModParticleTypes.BULLET_PARTICLES.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
							immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.1);
			}
		}
		// Raising the flag from 1 to 2 makes the dust and sound below happen once per block hit,
		// and stops the flag matching the end check and the explosion branch above.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
			immediatesourceentity.getPersistentData().m_128347_("ShotBlockEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") + 1));
			// Dust is skipped whenever an explosion could have been produced by either the global
			// rule or the bullet's own flag.
			if (!world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)
					&& !immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(DswgweaponsModParticleTypes.DUST.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0,
							0.1);
			}
			// Sound is placed at the bullet's position at the moment of the block hit.
			PlaySoundBulletHitProcedure.execute(world, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
		}
		// ShotEntityEnd advances to 2 only on a bullet's first call, when BulletLifeTime is still
		// 0.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") == 1 && immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") == 0) {
			immediatesourceentity.getPersistentData().m_128347_("ShotEntityEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") + 1));
		}
		// Incremented after the end test, so calls made with lifetime 0 to 43 keep the bullet and
		// the 45th call ends it by age.
		immediatesourceentity.getPersistentData().m_128347_("BulletLifeTime", (immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") + 1));
	}
}
