/*
 * Attempts one shot with the stack for the given player and returns true only when the capability
 * gate passes but the ammo is unusable. A shot calls BulletShotStatsProcedure once and
 * BulletSilentShotStatsProcedure once per additional projectile. It then deducts ammo unless the
 * infinite-ammo game rule is on, and sets DSWG_Weapon_FireRate with queued server work to clear
 * it. Finally it records the damage and refreshes the bullet stats through
 * WeaponStatsCheckProcedure.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.init.DswgweaponsModGameRules;
import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class WeaponUseProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		// Firing requires DSWG_Weapons_Death to be true and both DSWG_Weapon_FireRate and
		// DSWG_Weapons_Reload to be false. Each read falls back to a fresh PlayerVariables when
		// the capability is missing.
		if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Death
				&& (!(entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapon_FireRate && !(entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload)) {
			if (itemstack.m_41784_().m_128459_("DSWG_Weapons_Ammo") >= 2) {
				BulletShotStatsProcedure.execute(entity, itemstack);
				if (itemstack.m_41784_().m_128459_("DSWG_Weapons_AdditionalProjectiles") >= 1) {
					// The count is cast to int, so 2.7 additional projectiles gives two silent
					// shots, three in all with the main one.
					for (int index0 = 0; index0 < (int) itemstack.m_41784_().m_128459_("DSWG_Weapons_AdditionalProjectiles"); index0++) {
						BulletSilentShotStatsProcedure.execute(entity, itemstack);
					}
				}
				if (!((world.m_6106_().m_5470_()).m_46207_(DswgweaponsModGameRules.INFINITEAMMODSWGWEAPONS))) {
					// Subtracts DSWG_Weapons_FiredBullets rather than one, so Ammo 5 with
					// FiredBullets 3 leaves 2.
					itemstack.m_41784_().m_128347_("DSWG_Weapons_Ammo", (itemstack.m_41784_().m_128459_("DSWG_Weapons_Ammo") - itemstack.m_41784_().m_128459_("DSWG_Weapons_FiredBullets")));
				}
				{
					boolean _setval = true;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapon_FireRate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The delay is DSWG_Weapons_RateOfFire truncated to int. Until the task runs, the
				// gate above blocks further shots.
				DswgweaponsMod.queueServerWork((int) itemstack.m_41784_().m_128459_("DSWG_Weapons_RateOfFire"), () -> {
					{
						boolean _setval = false;
						entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DSWG_Weapon_FireRate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				{
					double _setval = itemstack.m_41784_().m_128459_("DSWG_Weapons_Damage");
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Bullet_Damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				WeaponStatsCheckProcedure.execute(entity, itemstack);
			} else if (itemstack.m_41784_().m_128459_("DSWG_Weapons_Ammo") == 1) {
				BulletShotStatsProcedure.execute(entity, itemstack);
				if (itemstack.m_41784_().m_128459_("DSWG_Weapons_AdditionalProjectiles") >= 1) {
					for (int index1 = 0; index1 < (int) itemstack.m_41784_().m_128459_("DSWG_Weapons_AdditionalProjectiles"); index1++) {
						BulletSilentShotStatsProcedure.execute(entity, itemstack);
					}
				}
				if (!((world.m_6106_().m_5470_()).m_46207_(DswgweaponsModGameRules.INFINITEAMMODSWGWEAPONS))) {
					itemstack.m_41784_().m_128347_("DSWG_Weapons_Ammo", (itemstack.m_41784_().m_128459_("DSWG_Weapons_Ammo") - itemstack.m_41784_().m_128459_("DSWG_Weapons_FiredBullets")));
				}
				{
					boolean _setval = true;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapon_FireRate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The last round uses a fixed delay of 2 instead of the stack's rate of fire.
				DswgweaponsMod.queueServerWork(2, () -> {
					{
						boolean _setval = false;
						entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DSWG_Weapon_FireRate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				{
					double _setval = itemstack.m_41784_().m_128459_("DSWG_Weapons_Damage");
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Bullet_Damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				WeaponStatsCheckProcedure.execute(entity, itemstack);
				// Only stacks with the additionalreloadanimations tag get CustomModelData on the
				// last round, and only when the round was actually deducted.
				if ((itemstack.m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:additionalreloadanimations"))))) {
					if (!((world.m_6106_().m_5470_()).m_46207_(DswgweaponsModGameRules.INFINITEAMMODSWGWEAPONS))) {
						itemstack.m_41784_().m_128347_("CustomModelData", 44004);
					}
				}
			} else {
				// Reached when ammo is under 2 but not exactly 1, for example 0 or 1.5, so nothing
				// was fired.
				return true;
			}
		}
		return false;
	}
}
