package com.zenreto.entity;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.procedures.BulletTickProcedure;
import com.zenreto.procedures.ShotBlockProcedure;
import com.zenreto.procedures.ShotEntityProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class PG7VLEntityEntity extends AbstractArrow {
	public PG7VLEntityEntity(EntityType<? extends PG7VLEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(DswgweaponsModItems.PG7VL_ENTITY.get());
	}

	/**
	 * The hit is the procedure's alone; the bullet ends on its own tick.
	 */
	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		ShotEntityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_37282_());
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ShotBlockProcedure.execute(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		BulletTickProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_37282_(), this);
	}
}
