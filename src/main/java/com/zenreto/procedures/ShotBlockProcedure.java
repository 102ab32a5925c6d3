/*
 * Adds one to the ShotBlockEnd value in the given entity's persistent data; a null entity leaves
 * nothing changed.
 */
package com.zenreto.procedures;

import net.minecraft.world.entity.Entity;

public class ShotBlockProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		{
			Entity _ent = immediatesourceentity;
			_ent.getPersistentData().m_128347_("ShotBlockEnd", (_ent.getPersistentData().m_128459_("ShotBlockEnd") + 1));
		}
	}
}
