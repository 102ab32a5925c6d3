/*
 * Reports whether an entity holds the IZH18_SAWNOFF firearm. While it does, the stack's
 * "DSWG_Weapons_Ammo" value is copied into the entity's synced DSWG_Weapons_AmmoCounter. This runs
 * at the end of every player tick and again whenever the overlay calls the public execute, so the
 * counter follows the held stack on both ticks and frames.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeaponInHand12cal2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the check, so each player tick does it once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		// A null event is passed, and the result does not depend on it.
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// Both the firearm tag and the exact IZH18_SAWNOFF item must match. Non-living entities
		// test ItemStack.f_41583_ instead.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.IZH18_SAWNOFF.get()) {
			{
				// The double read here is whatever the held stack's tag stores; a stored 2.0 shows
				// as 2 in the overlay.
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo");
				// Every true result overwrites DSWG_Weapons_AmmoCounter and syncs it, including
				// the overlay's calls on each frame.
				entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapons_AmmoCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// true is returned even when the entity lacks the capability and nothing was stored.
			return true;
		}
		return false;
	}
}
