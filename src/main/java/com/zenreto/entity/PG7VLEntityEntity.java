package com.zenreto.entity;

import com.zenreto.init.DswgweaponsModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The RPG7's rocket: it flies, hits and ends as a bullet does.
 */
public class PG7VLEntityEntity extends BulletEntityEntity {
	public PG7VLEntityEntity(EntityType<? extends PG7VLEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(DswgweaponsModItems.PG7VL_ENTITY.get());
	}
}
