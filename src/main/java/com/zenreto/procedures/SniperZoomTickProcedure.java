/*
 * On every player tick, ties the zoom state to the held item. While the M14 item is held at zoom 1
 * or 2, MobEffects.f_19597_ is applied. While anything else is held, a nonzero DSWG_Weapons_Zoom
 * is reset to 0 and synced. This handler and SniperZoomEnable2Procedure both read the same
 * variable on the same tick event.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SniperZoomTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Identity comparison against the item registered as DswgweaponsModItems.M14.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M14.get()) {
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom == 1) {
				// The effect uses duration 1 and amplifier 5, with ambient and particles off.
				// Because it lasts only one tick, it persists only while this handler reapplies it
				// each tick, and it lapses once zoom leaves 1 or 2.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 5, false, false));
			}
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 5, false, false));
			}
		} else {
			// The variable is written and synced only when not already 0, so holding another item
			// does not resync every tick. Zoom states set while holding any other sniper-tagged
			// item are cleared here.
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
				{
					double _setval = 0;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
