/*
 * Runs at the end of each player tick and copies the ammo counts stored on a firearm stack into
 * the player's capability so other code can read them there. It also reports whether such a stack
 * was found. The stack comes from m_21205_ for living entities and falls back to
 * ItemStack.f_41583_ otherwise. Only stacks matching the dswg_weapons_firearm item tag are copied.
 * For other stacks the capability keeps its previous values rather than being zeroed.
 */
package com.zenreto.procedures;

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
public class WeaponInHandProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Without this filter the copy would run in both tick phases, twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm"))))) {
			{
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo");
				entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapons_AmmoCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo");
				entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DSWG_Weapons_MaxAmmo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// True means a firearm matched and its two counts were copied.
			return true;
		}
		return false;
	}
}
