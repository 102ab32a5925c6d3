/*
 * Fires or reloads a weapon whose round count is a number stored under dswg_weapons_ammo in the
 * compound that m_41784_ returns for the stack from m_21205_, or from ItemStack.f_41583_ when the
 * entity is not a LivingEntity. With no rounds left it reloads by moving BULLET items into the
 * count one at a time, up to 30. With two or more it spends one, spawns a BulletEntityEntity and
 * shifts the entity's angles by a random amount. With one it fires that last round and then
 * reloads in the same call.
 */
package com.zenreto.dswg_weapons.procedures;

import com.zenreto.dswg_weapons.entity.BulletEntityEntity;
import com.zenreto.dswg_weapons.init.DswgWeaponsModEntities;
import com.zenreto.dswg_weapons.init.DswgWeaponsModItems;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Magazine30Procedure {
    /**
     * A null entity returns at once. A non-player entity still runs through the branches, but the
     * BULLET check is false for it, so it never reloads and m_41524_ is never called for it.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The empty case also catches negative counts. Example: at 0 with BULLET items available,
        // the count is reset to 0 and refilled below; without them only dswg_weapons_firstshot is
        // cleared.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")) <= 0) {
            // A reload happens only when the m_36063_ check on a fresh BULLET stack passes for
            // this player; otherwise the else branch sets dswg_weapons_firstshot to zero by
            // subtracting it from itself.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get())) : false) {
                // The stack's item and 50 are passed to m_41524_ before the refill, where the
                // firing branch passes 0. The count is then zeroed by subtracting it from itself,
                // so the refill always starts from 0.
                if (entity instanceof Player _player)
                    _player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                        - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")));
                {
                    // Runs exactly 30 passes with no break. Each pass rechecks for a BULLET and a
                    // count below 30; a pass that fails changes nothing. Example: if the check
                    // holds for only the first 12 passes, 12 BULLET removals are requested and the
                    // count ends at 12.
                    for (int index0 = 0; index0 < (int) (30); index0++) {
                        if ((((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get())) : false)) && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                                < 30))) {
                            if (entity instanceof Player _player) {
                                // The predicate compares m_41720_ results by identity against a
                                // BULLET stack made here, so any stack of that item matches; 1 is
                                // the amount passed to m_36022_.
                                ItemStack _setstack = new ItemStack(DswgWeaponsModItems.BULLET.get());
                                _player.m_150109_().m_36022_((_e) -> _setstack.m_41720_() == _e.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
                            }
                            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")) + 1);
                        }
                    }
                }
            } else {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_firstshot", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot"))
                        - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot")));
            }
        } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")) >= 2) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                    - 1);
            // Two or more rounds: one is spent first. Here m_41524_ gets 0 for the item, instead
            // of the 50 used when reloading.
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0);
            {
                // The bullet is built and added only when the level's m_5776_ is false; the count
                // and the angles change either way.
                Entity _ent = entity;
                Level projectileLevel = _ent.f_19853_;
                if (!projectileLevel.m_5776_()) {
                    Projectile _entityToSpawn = new Object() {
                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                            // Damage and knockback both arrive as 0. The cast narrows the
                            // registered type so that the BulletEntityEntity constructor accepts
                            // it.
                            AbstractArrow entityToSpawn = new BulletEntityEntity((EntityType<? extends BulletEntityEntity>) DswgWeaponsModEntities.BULLET_ENTITY.get(), level);
                            entityToSpawn.m_5602_(shooter);
                            entityToSpawn.m_36781_(damage);
                            entityToSpawn.m_36735_(knockback);
                            entityToSpawn.m_20225_(true);
                            return entityToSpawn;
                        }
                    }.getArrow(projectileLevel, entity, 0, 0);
                    // The spawn point uses the entity's x and z and a height 0.1 below m_20188_.
                    // The direction comes from the m_20154_ vector, with 50 and 0 as the last two
                    // m_6686_ arguments.
                    _entityToSpawn.m_6034_(_ent.m_20185_(), _ent.m_20188_() - 0.1, _ent.m_20189_());
                    _entityToSpawn.m_6686_(_ent.m_20154_().f_82479_, _ent.m_20154_().f_82480_, _ent.m_20154_().f_82481_, 50, 0);
                    projectileLevel.m_7967_(_entityToSpawn);
                }
            }
            {
                Entity _ent = entity;
                // Random offsets: m_146908_ moves by a value drawn between -1.2 and 1.2, and
                // m_146909_ by one between -2.5 and 1.2. Example: draws of 0.4 and -1.8 add 0.4 to
                // the first angle and subtract 1.8 from the second.
                _ent.m_146922_((float) (entity.m_146908_() + (double) Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2)));
                _ent.m_146926_((float) (entity.m_146909_() + (double) Mth.m_216263_(RandomSource.m_216327_(), -2.5, 1.2)));
                // The new m_146908_ is copied into m_5618_, m_5616_ and f_19859_, and into
                // f_20884_ and f_20886_ for living entities. m_146909_ goes into f_19860_. Without
                // this, those fields would keep the angles from before the offset.
                _ent.m_5618_(_ent.m_146908_());
                _ent.m_5616_(_ent.m_146908_());
                _ent.f_19859_ = _ent.m_146908_();
                _ent.f_19860_ = _ent.m_146909_();
                if (_ent instanceof LivingEntity _entity) {
                    _entity.f_20884_ = _entity.m_146908_();
                    _entity.f_20886_ = _entity.m_146908_();
                }
            }
        } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")) >= 1) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                    - 1);
            {
                // This branch handles counts of at least 1 but below 2. The round is spent and
                // fired as above, but m_41524_ is not called before the shot. A count strictly
                // between 0 and 1 matches none of the three branches, so nothing changes.
                Entity _ent = entity;
                Level projectileLevel = _ent.f_19853_;
                if (!projectileLevel.m_5776_()) {
                    Projectile _entityToSpawn = new Object() {
                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                            AbstractArrow entityToSpawn = new BulletEntityEntity((EntityType<? extends BulletEntityEntity>) DswgWeaponsModEntities.BULLET_ENTITY.get(), level);
                            entityToSpawn.m_5602_(shooter);
                            entityToSpawn.m_36781_(damage);
                            entityToSpawn.m_36735_(knockback);
                            entityToSpawn.m_20225_(true);
                            return entityToSpawn;
                        }
                    }.getArrow(projectileLevel, entity, 0, 0);
                    _entityToSpawn.m_6034_(_ent.m_20185_(), _ent.m_20188_() - 0.1, _ent.m_20189_());
                    _entityToSpawn.m_6686_(_ent.m_20154_().f_82479_, _ent.m_20154_().f_82480_, _ent.m_20154_().f_82481_, 50, 0);
                    projectileLevel.m_7967_(_entityToSpawn);
                }
            }
            {
                Entity _ent = entity;
                _ent.m_146922_((float) (entity.m_146908_() + (double) Mth.m_216263_(RandomSource.m_216327_(), -1.2, 1.2)));
                _ent.m_146926_((float) (entity.m_146909_() + (double) Mth.m_216263_(RandomSource.m_216327_(), -2.5, 1.2)));
                _ent.m_5618_(_ent.m_146908_());
                _ent.m_5616_(_ent.m_146908_());
                _ent.f_19859_ = _ent.m_146908_();
                _ent.f_19860_ = _ent.m_146909_();
                if (_ent instanceof LivingEntity _entity) {
                    _entity.f_20884_ = _entity.m_146908_();
                    _entity.f_20886_ = _entity.m_146908_();
                }
            }
            // The last shot leads straight into a reload in the same call. Example: a count of 1
            // drops to 0, one bullet spawns, and if the BULLET check passes the count is refilled
            // from 0 as in the empty case; otherwise dswg_weapons_firstshot is cleared.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get())) : false) {
                if (entity instanceof Player _player)
                    _player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                        - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")));
                {
                    // This is the same 30-pass refill as in the empty case. Each pass loads one
                    // round while a BULLET is found and the count is below 30.
                    for (int index1 = 0; index1 < (int) (30); index1++) {
                        if ((((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get())) : false)) && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo"))
                                < 30))) {
                            if (entity instanceof Player _player) {
                                ItemStack _setstack = new ItemStack(DswgWeaponsModItems.BULLET.get());
                                _player.m_150109_().m_36022_((_e) -> _setstack.m_41720_() == _e.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
                            }
                            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo")) + 1);
                        }
                    }
                }
            } else {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_firstshot", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot"))
                        - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_firstshot")));
            }
        }
    }
}
