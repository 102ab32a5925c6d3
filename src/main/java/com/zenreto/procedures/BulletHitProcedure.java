/*
 * Reports whether the player's hit-marker counter is above zero, for the HUD.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.world.entity.Entity;

public class BulletHitProcedure {
	/**
	 * True while a hit marker is showing.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a fresh PlayerVariables is read instead, so its default counter
		// decides.
		return (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_BulletHit > 0;
	}
}
