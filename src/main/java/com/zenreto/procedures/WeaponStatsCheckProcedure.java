/*
 * Copies a firearm stack's localized name, bullet type and explosive flag into the player's
 * capability, but only when the stored name or type differs from the stack's. Calling it again
 * with the same weapon therefore writes and syncs nothing. WeaponUseProcedure calls it after each
 * shot. If the capability is absent, the comparisons run against a fresh PlayerVariables instead,
 * and the writes through ifPresent are skipped.
 */
package com.zenreto.procedures;

import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WeaponStatsCheckProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))) {
			// A mismatch in either string rewrites all three fields. The explosive flag is never
			// compared on its own, so a change in that flag alone is only picked up together with
			// a name or type change.
			if (!((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Bullet_Localized_Name).equals(itemstack.m_41784_().m_128461_("DSWG_Weapons_Localized_Name"))
					|| !((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Bullet_Type).equals(itemstack.m_41784_().m_128461_("DSWG_Weapons_Bullet_Type"))) {
				{
					String _setval = itemstack.m_41784_().m_128461_("DSWG_Weapons_Localized_Name");
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Bullet_Localized_Name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = itemstack.m_41784_().m_128461_("DSWG_Weapons_Bullet_Type");
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Bullet_Type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (itemstack.m_41784_().m_128471_("DSWG_Weapons_Explosive")) {
					{
						boolean _setval = itemstack.m_41784_().m_128471_("DSWG_Weapons_Explosive");
						entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DSWG_Bullet_Explosive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = false;
						entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DSWG_Bullet_Explosive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
