/*
 * Handles a zoom request for a held weapon with the dswgweapons:sniperbulletweapon tag. It moves
 * DSWG_Weapons_Zoom from 0 or below to 1, and from 2 to 3, syncing each change.
 * SniperZoomEnable2Procedure takes the remaining steps on each tick.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SniperZoomEnableProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:sniperbulletweapon")))) {
			// Entering zoom is refused while DSWG_Weapons_Reload is true. A value at or below 0
			// becomes 1 and the stack's CustomModelData is set to 44000.
			if (!(entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload
					&& (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom <= 0) {
				{
					double _setval = 1;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44000);
			}
			// The first check can only produce 1, so a call at zoom 0 stops at 1. Only a stored 2
			// reaches 3.
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom == 2) {
				{
					double _setval = 3;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
