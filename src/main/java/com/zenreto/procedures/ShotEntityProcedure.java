/*
 * Applies a bullet hit to a target entity. It first flags the shooter's player variables and
 * records the hit point on immediatesourceentity. Then, unless the target is in creative or
 * spectator mode, it lowers the target by an armor-scaled damage value. The damage value and the
 * names in the chat line come from immediatesourceentity's persistent data when its "stats" flag
 * is set. Otherwise they come from the tag of the shooter's m_21205_() stack and the shooter's
 * capability. Every branch that deals damage then calls PlaySoundBulletHitEntityProcedure at the
 * target's x, y, z.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ShotEntityProcedure {
	/**
	 * All three entities must be non-null or nothing happens. immediatesourceentity carries the
	 * hit state in its persistent data, and sourceentity is the entity whose capability is flagged
	 * and whose name appears in messages.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		{
			// The hit flag is raised before the game-mode check, so it is set even when the target
			// turns out to be immune. ifPresent writes and syncs nothing when the shooter has no
			// such capability.
			boolean _setval = true;
			sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DSWG_Weapons_BulletHitStart = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		immediatesourceentity.getPersistentData().m_128347_("entityX", entity.m_20185_());
		// Y is lifted by half of m_20206_(), so a base of 64 with a value of 1.8 is stored as
		// 64.9.
		immediatesourceentity.getPersistentData().m_128347_("entityY", entity.m_20186_() + entity.m_20206_() / 2);
		immediatesourceentity.getPersistentData().m_128347_("entityZ", entity.m_20189_());
		// ShotEntityEnd is always one above the current ShotBlockEnd value, for example 3 gives 4.
		immediatesourceentity.getPersistentData().m_128347_("ShotEntityEnd", immediatesourceentity.getPersistentData().m_128459_("ShotBlockEnd") + 1);
		// Two anonymous objects test the target's game mode. A ServerPlayer is asked directly. A
		// Player whose level reports m_5776_() true is looked up in the Minecraft client's player
		// info, and missing info counts as no match. Any other entity returns false, so
		// non-players always get past this check.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity) && !new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Damage is reduced by the target's armor; a non-lethal hit lowers health directly and applies a token hit
			if (immediatesourceentity.getPersistentData().m_128471_("stats")) {
				// Scaled damage is D*(1 - min(20, max(A/5, A - D/2))/25), where D is
				// DSWG_Weapons_Damage and A is m_21230_() (0 when not living), so at most 80% is
				// removed. Example: D=10 and A=10 give max(2, 5)=5, a factor of 0.8 and 8 damage,
				// so a target at 20 takes this branch. A non-living target reads -1 and falls to
				// the else branch whenever D is non-negative.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage")
						* (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) - immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)) {
					// The extra 0.01 taken off here is the same 0.01 dealt by the hit below. In
					// the example, 20 is set to 11.99 before that hit.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage")
								* (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
										- immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)
								- 0.01));
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(), 0.01f);
					PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				} else {
					// When the scaled damage is at least the current value, it goes through
					// m_6469_ in full instead of being set directly. ServerPlayer is a Player, so
					// every player target goes to the second branch.
					if (!(entity instanceof ServerPlayer) && !(entity instanceof Player)) {
						// A non-living target receives no damage here, but the sound below still
						// plays.
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(),
									(float) (immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
											- immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)));
						PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(),
									(float) (immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
											- immediatesourceentity.getPersistentData().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)));
						// For player targets only, the chat line "target <- shooter || weapon name
						// || bullet type" is built when GameRules.f_46142_ is true and
						// world.m_5776_() is false. The weapon name is a key passed through
						// Component.m_237115_.
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)) {
							if (!world.m_5776_()) {
								MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
								// getCurrentServer() can return null, and then no message is sent.
								if (_mcserv != null)
									_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString()) + " <- " + (sourceentity.m_5446_().getString()) + "  ||  " + (Component.m_237115_(immediatesourceentity.getPersistentData().m_128461_("DSWG_Weapons_Localized_Name")).getString())
											+ "  ||  " + (immediatesourceentity.getPersistentData().m_128461_("DSWG_Weapons_Bullet_Type"))), false);
							}
						}
						PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					}
				}
			} else {
				// Without the stats flag, the same formula reads D from the tag of the shooter's
				// m_21205_() stack. When the shooter is not living, ItemStack.f_41583_ is used
				// instead.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage")
						* (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
								- (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * 4 / 8))
								/ 25)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage")
										* (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
												- (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * 4 / 8))
												/ 25)
								- 0.01));
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(), 0.01f);
					PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				} else {
					if (!(entity instanceof ServerPlayer) && !(entity instanceof Player)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(),
									(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)));
						PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("was_shot_by").m_19380_(),
									(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * (1 - Math.min(20, Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 5,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Damage") * 4 / 8)) / 25)));
						if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)) {
							if (!world.m_5776_()) {
								MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
								// Unlike the stats branch, the bullet name and type come from the
								// shooter's player variables. A fresh PlayerVariables is used when
								// the capability is absent.
								if (_mcserv != null)
									_mcserv.m_6846_()
											.m_240416_(Component.m_237113_((entity.m_5446_().getString()) + " <- " + (sourceentity.m_5446_().getString()) + "  ||  "
													+ (Component.m_237115_((sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Bullet_Localized_Name).getString())
													+ "  ||  " + ((sourceentity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Bullet_Type)), false);
							}
						}
						PlaySoundBulletHitEntityProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					}
				}
			}
		}
	}
}
