/*
 * Formats the entity's DSWG_Weapons_MaxAmmo as whole-number text for display; a null entity gives
 * an empty string.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.world.entity.Entity;

public class MaxAmmoTextGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round turns a stored 29.6 into "30".
		return "" + Math.round((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_MaxAmmo);
	}
}
