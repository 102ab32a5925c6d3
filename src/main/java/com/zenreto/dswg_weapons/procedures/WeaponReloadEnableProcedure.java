/*
 * Tops up the "dswg_weapons_ammo" count on the entity's m_21205_ stack when that stack's item is
 * AK_47, the count is below 30 and a player has BULLET items. Unlike the reload in
 * Magazine30TestProcedure, it keeps the current count and adds to it, moving one bullet per loop
 * pass after setting a cooldown of 50 on the item.
 */
package com.zenreto.dswg_weapons.procedures;

import com.zenreto.dswg_weapons.init.DswgWeaponsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public class WeaponReloadEnableProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgWeaponsModItems.AK_47.get()) {
			// A count of 30 or more is left untouched and no cooldown is applied.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") < 30) {
				// Non-player entities, and players without bullets, never reload.
				if (entity instanceof Player _playerHasItem
						&& _playerHasItem.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))) {
					if (entity instanceof Player _player) {
						ItemCooldowns _cooldowns = _player.m_36335_();
						_cooldowns.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
					}
					// move bullets from the inventory into the magazine, one per round, up to 30
					for (int index0 = 0; index0 < 30; index0++) {
						// The condition is checked again on every pass, so with 25 loaded and 10
						// bullets five passes each move one, reaching 30, and 5 bullets stay in
						// the inventory.
						if (entity instanceof Player _playerHasItem1 && _playerHasItem1.m_150109_().m_36063_(new ItemStack(DswgWeaponsModItems.BULLET.get()))
								&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") < 30) {
							if (entity instanceof Player _player1) {
								ItemStack _setstack = new ItemStack(DswgWeaponsModItems.BULLET.get());
								_player1.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
							}
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("dswg_weapons_ammo",
									(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("dswg_weapons_ammo") + 1);
						}
					}
				}
			}
		}
	}
}
