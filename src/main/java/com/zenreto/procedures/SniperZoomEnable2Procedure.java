/*
 * Advances the sniper zoom state on every player tick, but only while the held stack has the
 * dswgweapons:sniperbulletweapon item tag. A zoom of 1 becomes 2 and stamps CustomModelData 44000.
 * A zoom of 3 or more becomes 0 and stamps 44004. SniperZoomEnableProcedure handles the other two
 * steps of the cycle, 0 to 1 and 2 to 3.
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
public class SniperZoomEnable2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the step happens once per tick, not once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point without an event; the event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:sniperbulletweapon")))) {
			// orElse yields a fresh PlayerVariables when the capability is missing, while the
			// ifPresent write below then does nothing.
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom == 1) {
				{
					double _setval = 2;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44000);
			}
			// This check runs after the 1 to 2 step, so a value just set to 2 is left alone. Only
			// 3 and above reset.
			if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom >= 3) {
				{
					double _setval = 0;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44004);
			}
		}
	}
}
