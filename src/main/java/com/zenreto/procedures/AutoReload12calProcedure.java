/*
 * Reloads one round into a shotgun stack once its "dswg_weapons_ammo" tag is at zero or below.
 * Outside creative mode the round costs one GAUGE12_BIRDSHOT from the player's inventory, and
 * nothing happens without one. In creative mode the round is free. Whenever a reload happens, the
 * item type gets m_41524_ with 50 and the count ends at exactly 1.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class AutoReload12calProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("dswg_weapons_ammo") <= 0) {
			if (!((new Object() {
				// A ServerPlayer is checked through its server-side game mode. A Player whose
				// level passes m_5776_ is checked through the client's player info, looked up by
				// profile id; the null test keeps the second lookup from failing for an unlisted
				// player. Any other entity counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)))) {
				if (entity instanceof Player
						&& ((Player) entity).m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get()))) {
					// This is reached only after the GAUGE12_BIRDSHOT test passes, so a player
					// without shells is left untouched.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((itemstack).m_41720_(), 50);
					// Resetting to 0 first makes the increment below land on 1 even from a
					// negative count: -3 becomes 0, then 1.
					itemstack.m_41784_().m_128347_("dswg_weapons_ammo", 0);
					// The count was just set to 0, so the < 1 test always holds and only the
					// inventory test decides.
					if ((entity instanceof Player
							&& ((Player) entity).m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get())))
							&& itemstack.m_41784_().m_128459_("dswg_weapons_ammo") < 1) {
						if (entity instanceof Player _entity) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get());
							// Removes exactly one matching GAUGE12_BIRDSHOT.
							_entity.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1,
									_entity.f_36095_.m_39730_());
						}
						itemstack.m_41784_().m_128347_("dswg_weapons_ammo", itemstack.m_41784_().m_128459_("dswg_weapons_ammo") + 1);
					}
				}
			} else {
				// Creative players get the round without needing or spending a GAUGE12_BIRDSHOT.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack).m_41720_(), 50);
				// This is the same reset-then-increment as the survival branch, so any count at or
				// below 0 ends as 1.
				itemstack.m_41784_().m_128347_("dswg_weapons_ammo", 0);
				if (itemstack.m_41784_().m_128459_("dswg_weapons_ammo") < 1) {
					itemstack.m_41784_().m_128347_("dswg_weapons_ammo", itemstack.m_41784_().m_128459_("dswg_weapons_ammo") + 1);
				}
			}
		}
	}
}
