/*
 * Applies 6 damage of DamageSource.f_19318_ to the hit entity, then calls m_146870_ on the
 * projectile that hit it when that projectile's level has m_5776_ false.
 */
package com.zenreto.dswg_weapons.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class ShotEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		entity.m_6469_(DamageSource.f_19318_, 6);
		if (!immediatesourceentity.f_19853_.m_5776_())
			immediatesourceentity.m_146870_();
	}
}
