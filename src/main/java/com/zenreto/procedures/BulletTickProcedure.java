/*
 * Handles one step of a bullet's life, with the shooter as entity and the bullet as
 * immediatesourceentity, and keeps all per-bullet state in the bullet's persistent data under keys
 * such as ShotBlockEnd, ShotEntityEnd, BulletLifeTime and stats. It first decides whether the
 * bullet ends; if so, it picks an explosion point and radius and removes the bullet. On the first
 * call it copies the shooter's weapon stats onto the bullet and calls
 * BulletTickShotSoundProcedure. Then it emits trail or impact particles, plays the hit sound
 * through PlaySoundBulletHitProcedure, and adds one to BulletLifeTime, which the end test reads on
 * the next call.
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

public class BulletTickProcedure {
	/**
	 * Returns at once when either entity is null, so nothing below is ever reached with a missing
	 * shooter or bullet.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double ExplosionX = 0;
		double ExplosionY = 0;
		double ExplosionZ = 0;
		// The end test below fires on ShotEntityEnd or ShotBlockEnd equal to exactly 1, on the
		// BulletLifeTime key reaching 44, or when the absolute values of the three components of
		// m_20184_ sum below 2; for example (1.2, -0.3, 0.4) sums to 1.9 and ends the bullet.
		// BulletEnded records that the bullet was removed in this call so the trail particles are
		// skipped for it.
		boolean BulletEnded = false;
		// The bullet hit something, is in a fluid, slowed down or ran out of lifetime
		if (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") == 1 || (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1 || (immediatesourceentity.m_20077_()
				|| ((immediatesourceentity.m_20069_() || 2 > (Math.abs(immediatesourceentity.m_20184_().m_7096_()) + Math.abs(immediatesourceentity.m_20184_().m_7098_())) + Math.abs(immediatesourceentity.m_20184_().m_7094_())
				|| immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") >= 44))))) {
			// Still close to the shooter: explode between the stored entity position and the shooter
			if (entity.m_20185_() - 1 <= immediatesourceentity.m_20185_() && (entity.m_20185_() + 1 >= immediatesourceentity.m_20185_() && (entity.m_20186_() - 1 <= immediatesourceentity.m_20186_() && (entity.m_20186_() + 3 >= immediatesourceentity.m_20186_()
					&& (entity.m_20189_() - 1 <= immediatesourceentity.m_20189_() && entity.m_20189_() + 1 >= immediatesourceentity.m_20189_()))))) {
				// This branch is taken only while the bullet lies within 1 of the shooter on the
				// first and third axes and from 1 below to 3 above on the second. The stored
				// entityX value is weighted twice against the shooter's value and divided by 3, so
				// entityX 10 and shooter 13 give (20 + 13) / 3 = 11.
				ExplosionX = (immediatesourceentity.getPersistentData().m_128459_("entityX") * 2 + entity.m_20185_()) / 3;
				// The shooter's share here also adds half of its m_20206_ value before the
				// division by 3.
				ExplosionY = (immediatesourceentity.getPersistentData().m_128459_("entityY") * 2 + entity.m_20186_() + entity.m_20206_() / 2) / 3;
				ExplosionZ = (immediatesourceentity.getPersistentData().m_128459_("entityZ") * 2 + entity.m_20189_()) / 3;
				// A block hit explodes at the bullet's own position instead of at the blended
				// point computed above.
				if (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
					// The radius is read from the shooter's stack tag, taken from m_21205_ for a
					// LivingEntity and ItemStack.f_41583_ otherwise; a positive value enables the
					// explosion, and the vanilla rule f_46132_ chooses DESTROY over NONE.
					if (0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(float) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.DESTROY);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(float) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.NONE);
							}
						}
					} else if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
						// Reached only when the weapon radius is not positive but the
						// ALLBULLETSAREEXPLOSIVEDSWGWEAPONS rule is on; this path uses a fixed
						// radius of 1.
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
				} else {
					// Entity hits, fluid, low speed and lifetime ends while near the shooter all
					// explode at the blended point, with the same radius and rule choices as the
					// block-hit path.
					if (0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, ExplosionX, ExplosionY, ExplosionZ,
											(float) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.DESTROY);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_46511_(null, ExplosionX, ExplosionY, ExplosionZ,
											(float) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"), Explosion.BlockInteraction.NONE);
							}
						}
					} else {
						// Same fallback as the block-hit path: radius 1, and only under
						// ALLBULLETSAREEXPLOSIVEDSWGWEAPONS.
						if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
							if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, ExplosionX, ExplosionY, ExplosionZ, 1, Explosion.BlockInteraction.DESTROY);
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_46511_(null, ExplosionX, ExplosionY, ExplosionZ, 1, Explosion.BlockInteraction.NONE);
								}
							}
						}
					}
				}
			} else {
				// Away from the shooter, the bullet's own DSWG_Weapons_Explosive flag and radius
				// are used, which are copied further down; since that copy runs after this block,
				// a bullet that ends on its very first call has no flag yet and only the game-rule
				// fallback can explode.
				if (immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
					if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_ExplosionRadius"),
										Explosion.BlockInteraction.DESTROY);
						}
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_ExplosionRadius"),
										Explosion.BlockInteraction.NONE);
						}
					}
				} else if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS)) {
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
			// Removal through m_146870_ happens only when the bullet's level reports m_5776_
			// false.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			BulletEnded = true;
		}
		// Copy the weapon's stats onto the bullet once, on its first tick
		if (!immediatesourceentity.getPersistentData().m_128471_("stats")) {
			immediatesourceentity.getPersistentData().m_128379_("stats", true);
			// DSWG_Weapons_Explosive and the radius are stored only for a positive radius;
			// otherwise neither key is written and the far-branch explosion depends on the game
			// rule alone.
			if (0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius")) {
				immediatesourceentity.getPersistentData().m_128347_("DSWG_Weapons_ExplosionRadius",
						(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ExplosionRadius"));
				immediatesourceentity.getPersistentData().m_128379_("DSWG_Weapons_Explosive", true);
			}
			// Damage, localized name and bullet type are copied without any check on the stack.
			immediatesourceentity.getPersistentData().m_128347_("DSWG_Weapons_Damage", (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage"));
			immediatesourceentity.getPersistentData()
					.m_128359_("DSWG_Weapons_Localized_Name", (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("DSWG_Weapons_Localized_Name"));
			immediatesourceentity.getPersistentData()
					.m_128359_("DSWG_Weapons_Bullet_Type", (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("DSWG_Weapons_Bullet_Type"));
			// The shot sound reads the shooter's held stack, so it is played from the first call
			// only.
			BulletTickShotSoundProcedure.execute(world, entity, immediatesourceentity);
		}
		// Particles need both sides to match: lifetime 3 with ShotBlockEnd 0 gives true == true
		// and draws, lifetime 0 with ShotBlockEnd 0 gives false == true and skips, and lifetime 3
		// with ShotBlockEnd 2 gives true == false and skips.
		if (!BulletEnded && (immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") >= 1) == (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 0)) {
			// Explosive bullets draw the vanilla f_123777_ particle with speed 0.065, others
			// BULLET_PARTICLES with 0.1; both only on a ServerLevel.
			if (immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.065);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(DswgweaponsModParticleTypes.BULLET_PARTICLES.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.1);
			}
		}
		// Raising ShotBlockEnd from 1 to 2 makes the impact dust and hit sound play once, and
		// stops the end test from matching 1 again.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") == 1) {
			immediatesourceentity.getPersistentData().m_128347_("ShotBlockEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") + 1));
			// Dust is drawn only for a bullet that is neither explosive nor under the
			// all-explosive rule.
			if (!world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS) && !immediatesourceentity.getPersistentData().m_128471_("DSWG_Weapons_Explosive")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(DswgweaponsModParticleTypes.DUST.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.1);
			}
			PlaySoundBulletHitProcedure.execute(world, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
		}
		// ShotEntityEnd is raised to 2 only when it was set before the first lifetime count.
		if (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") == 1 && immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") == 0) {
			immediatesourceentity.getPersistentData().m_128347_("ShotEntityEnd", (immediatesourceentity.getPersistentData().m_128459_("ShotEntityEnd") + 1));
		}
		// Each call adds one, so the end test's limit of 44 is reached after 44 calls.
		immediatesourceentity.getPersistentData().m_128347_("BulletLifeTime", (immediatesourceentity.getPersistentData().m_128459_("BulletLifeTime") + 1));
	}
}
