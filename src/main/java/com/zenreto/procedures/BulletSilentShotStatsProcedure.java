/*
 * Fires one silent bullet from the shooter, with the held stack's spread and knockback.
 */
package com.zenreto.procedures;

import com.zenreto.entity.BulletEntitySilentEntity;
import com.zenreto.init.DswgweaponsModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BulletSilentShotStatsProcedure {
	/**
	 * As BulletShotStatsProcedure, with a silent bullet: the additional projectiles of a shot.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Level projectileLevel = entity.f_19853_;
		// Only the server spawns the bullet; shoot then places and aims it exactly as it does an
		// ordinary shot.
		if (!projectileLevel.m_5776_()) {
			BulletShotStatsProcedure.shoot(entity, itemstack, new BulletEntitySilentEntity(DswgweaponsModEntities.BULLET_ENTITY_SILENT.get(), projectileLevel));
		}
	}
}
