/*
 * Tells whether the rounded ammo counter lies between 100 and 999.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.world.entity.Entity;

public class WeaponInHand100Procedure {
	/**
	 * True when the ammo count shown by AmmoTextGUIProcedure has three digits.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Rounding comes first, so 99.5 counts as 100 and gives true, while 999.5 becomes 1000 and
		// gives false.
		return Math.round((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_AmmoCounter) >= 100 && Math.round((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_AmmoCounter) < 1000;
	}
}
