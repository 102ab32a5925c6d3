/*
 * Plays a reload animation on the stack that m_21205_ returns for a living entity
 * (ItemStack.f_41583_ otherwise) by writing a sequence of CustomModelData values into its m_41784_
 * tag. 44004 is written at once, then nested DswgweaponsMod.queueServerWork callbacks write 44001,
 * 44002, 44003 and a last value, each after a delay taken from the stack's
 * DSWG_Weapons_ReloadTime. Stacks in the dswgweapons:additionalreloadanimations tag end on 44000;
 * all others end back on 44004. Each callback looks the stack up again when it runs, so it writes
 * to whatever the entity holds at that moment.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ReloadingAnimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Steps the held weapon's model through its reload frames, one step per reload-time interval
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:additionalreloadanimations")))) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44004);
			// The delay is cast to int, which drops the fraction: a reload time of 5.9 gives 5, so
			// the four waits reach the last value after 20 units.
			DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44001);
				// This delay is read only after the first wait, so a changed
				// DSWG_Weapons_ReloadTime affects the remaining steps.
				DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44002);
					DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44003);
						// The last value for tagged weapons, 44000, differs from the 44004 they
						// started on.
						DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")),
								() -> (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44000));
					});
				});
			});
		} else {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44004);
			// Untagged weapons run the same four-step chain.
			DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44001);
				DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44002);
					DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")), () -> {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44003);
						// Ends on 44004, the same value written before the first wait.
						DswgweaponsMod.queueServerWork((int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime")),
								() -> (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 44004));
					});
				});
			});
		}
	}
}
