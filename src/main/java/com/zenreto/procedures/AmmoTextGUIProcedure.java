/*
 * Turns the entity's ammo counter into display text, rounded to a whole number, e.g. 29.6 becomes
 * "30"; a null entity gives an empty string.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.world.entity.Entity;

public class AmmoTextGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ Math.round((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_AmmoCounter);
	}
}
