package com.zenreto.procedures;

import com.zenreto.entity.BulletEntityEntity;
import com.zenreto.entity.PG7VLEntityEntity;
import com.zenreto.init.DswgweaponsModEntities;
import com.zenreto.init.DswgweaponsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BulletShotStatsProcedure {
	/**
	 * Shoots one projectile from 0.1 below the shooter's eyes along its look, with the stack's
	 * spread and knockback: a PG-7VL rocket from the RPG7, a bullet from any other weapon. The
	 * projectile does no damage of its own; ShotEntityProcedure deals it.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Level projectileLevel = entity.f_19853_;
		if (!projectileLevel.m_5776_()) {
			shoot(entity, itemstack, itemstack.m_41720_() == DswgweaponsModItems.RPG7.get()
					? new PG7VLEntityEntity(DswgweaponsModEntities.PG7VL_ENTITY.get(), projectileLevel)
					: new BulletEntityEntity(DswgweaponsModEntities.BULLET_ENTITY.get(), projectileLevel));
		}
	}

	static void shoot(Entity entity, ItemStack itemstack, AbstractArrow _entityToSpawn) {
		_entityToSpawn.m_5602_(entity);
		_entityToSpawn.m_36781_(0);
		_entityToSpawn.m_36735_((int) itemstack.m_41784_().m_128459_("DSWG_Weapons_Knockback"));
		_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 5,
				(float) itemstack.m_41784_().m_128459_("DSWG_Weapons_BulletSpread"));
		entity.f_19853_.m_7967_(_entityToSpawn);
	}
}
