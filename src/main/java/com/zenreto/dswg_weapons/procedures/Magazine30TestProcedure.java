/*
 * Fires one bullet from the "dswg_weapons_ammo" count stored on the entity's m_21205_ stack
 * (ItemStack.f_41583_ for a non-living entity) and reloads that count from BULLET items in a
 * player's inventory. The count is read from and written back to the stack at every step rather
 * than kept in a local, so each loop pass sees the previous increment. A count of 2 or more fires
 * with recoil. A count from 1 up to 2 fires, then reloads or clears "dswg_weapons_firstshot", and
 * ends with a cooldown of 30. A count of 0 or less reloads or clears without firing.
 */
package com.zenreto.dswg_weapons.procedures;

import com.zenreto.dswg_weapons.entity.BulletEntityEntity;
import com.zenreto.dswg_weapons.init.DswgWeaponsModEntities;
import com.zenreto.dswg_weapons.init.DswgWeaponsModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Magazine30TestProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Counts are doubles, so the branches split at 0, 2 and 1; a value such as 0.5 fails all
		// three tests and reaches the final else, which returns false with nothing changed.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") <= 0) {
			// Only a player whose inventory passes the m_36063_ check for a BULLET stack reloads;
			// any other entity, or a player without bullets, takes the else branch that zeroes
			// "dswg_weapons_firstshot".
			if (entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))) {
				if (entity instanceof Player _player) {
					ItemCooldowns _cooldowns = _player.m_36335_();
					// The cooldown of 50 is placed on the item of the stack being reloaded, before
					// any bullets are moved.
					_cooldowns.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
				}
				// empty the magazine before refilling it
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")
								- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"));
				// Each pass moves one BULLET while the player still has one and the count is under
				// 30; starting from 0, 12 bullets give a count of 12 and the remaining 18 passes
				// do nothing, while 40 bullets give 30 and leave 10.
				for (int index0 = 0; index0 < 30; index0++) {
					if (entity instanceof Player _playerHasItem1 && _playerHasItem1.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))
							&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") < 30) {
						if (entity instanceof Player _player1) {
							ItemStack _setstack = new ItemStack(DswgWeaponsModItems.BULLET.get());
							// m_36022_ gets a predicate that matches by item identity and a count
							// of 1, once for each increment of the magazine count.
							_player1.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") + 1);
					}
				}
			} else {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_firstshot",
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot")
								- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot"));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") >= 2) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")
							- 1);
			// While rounds remain the item's cooldown is set to 0; the last-round branch sets 30
			// instead.
			if (entity instanceof Player _player) {
				ItemCooldowns _cooldowns = _player.m_36335_();
				_cooldowns.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 0);
			}
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.f_19853_;
				// The bullet is built and added only when projectileLevel.m_5776_() is false, but
				// the count drop and the recoil happen either way.
				if (!projectileLevel.m_5776_()) {
					// The anonymous class only builds the BulletEntityEntity, with the shooter
					// passed to m_5602_, velocity and power both 0, and m_20225_(true); placement
					// and launch follow.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float velocity, int power) {
							AbstractArrow entityToSpawn = new BulletEntityEntity(DswgWeaponsModEntities.BULLET_ENTITY.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(velocity);
							entityToSpawn.m_36735_(power);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 0, 0);
					// Starts at the shooter's m_20185_ and m_20189_, with m_20188_ lowered by 0.1.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// Sent along the m_20154_ direction with 50 and 0 before m_7967_ adds it to
					// the level.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 50, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			// random recoil on the shooter's view
			{
				Entity _ent = entity;
				// Each angle gets its own random offset between -1.2 and 1.2, so a reading of 90
				// ends somewhere between 88.8 and 91.2.
				_ent.m_146922_((float) (entity.m_146908_() + (Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2))));
				_ent.m_146926_((float) (entity.m_146909_() + (Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2))));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// These copies read the angles after the two setters, so the stored fields match
				// the new values; placed above the setters they would copy the old angles.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") >= 1) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")
							- 1);
			{
				// Same spawn as the multi-round branch, done before the reload so the shot uses
				// the round just taken.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.f_19853_;
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float velocity, int power) {
							AbstractArrow entityToSpawn = new BulletEntityEntity(DswgWeaponsModEntities.BULLET_ENTITY.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(velocity);
							entityToSpawn.m_36735_(power);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 0, 0);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 50, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			// random recoil on the shooter's view
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.m_146908_() + (Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2))));
				_ent.m_146926_((float) (entity.m_146909_() + (Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2))));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// After firing the last round the magazine refills at once if the player has bullets:
			// a count of 1 drops to 0, is zeroed again, then refilled up to 30.
			if (entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))) {
				if (entity instanceof Player _player) {
					ItemCooldowns _cooldowns = _player.m_36335_();
					_cooldowns.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
				}
				// empty the magazine before refilling it
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")
								- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"));
				for (int index1 = 0; index1 < 30; index1++) {
					if (entity instanceof Player _playerHasItem1 && _playerHasItem1.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))
							&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") < 30) {
						if (entity instanceof Player _player1) {
							ItemStack _setstack = new ItemStack(DswgWeaponsModItems.BULLET.get());
							_player1.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
						}
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") + 1);
					}
				}
			} else {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_firstshot",
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot")
								- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot"));
			}
			if (entity instanceof Player _player) {
				ItemCooldowns _cooldowns = _player.m_36335_();
				// Set after the reload's cooldown of 50, so a player ends with this value applied
				// last whether or not a reload happened.
				_cooldowns.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// True marks only the shot fired from a count between 1 and 2.
			return true;
		} else {
			return false;
		}
		// Reached after the reload-only branch and after a shot from 2 or more rounds, so both
		// report false.
		return false;
	}
}
