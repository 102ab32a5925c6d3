/*
 * Reports true when the entity's m_6084_ is false, and false for a null entity.
 */
package com.zenreto.dswg_weapons.procedures;

import net.minecraft.world.entity.Entity;

public class UnusableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_6084_();
	}
}
