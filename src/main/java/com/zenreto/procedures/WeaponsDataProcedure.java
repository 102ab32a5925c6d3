/*
 * Stamps a version marker and a fixed set of weapon statistics into the tag data of the item stack
 * that a living entity yields through m_21205_. The Forge tick handler calls the private execute
 * at the end of every player tick, and the public one-argument execute reaches the same code
 * without an event. The private method needs the stack to carry the
 * dswgweapons:dswg_weapons_firearm item tag and a DSWG_Weapons_ModVersion value other than 0.12.
 * When both hold, it writes 0.12 there, compares the stack's item against eight registered items
 * from DswgweaponsModItems, and writes that item's keys. Because the marker is written first, a
 * stack already stamped with 0.12 is skipped on later ticks.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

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
public class WeaponsDataProcedure {
	/**
	 * Handles every player tick and passes the ticking player on as the entity whose stack is
	 * checked.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events arrive in a START and an END phase, so filtering to END runs the
		// update once per tick per player instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The boolean result is discarded here; only direct callers of the public overload see
			// it.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for other code that wants the same update without a tick event. It returns true
	 * only when one of the eight listed items had its keys written, and false for a null entity or
	 * an untagged, already-stamped or unlisted stack.
	 */
	public static boolean execute(Entity entity) {
		// Passes null as the event, which the private method accepts through its @Nullable
		// parameter.
		return execute(null, entity);
	}

	// Writes the stats of the held firearm into its NBT; returns true when a known weapon was updated
	private static boolean execute(@Nullable Event event, Entity entity) {
		// A null entity returns false before any stack is read.
		if (entity == null)
			return false;
		// Both tests fetch the stack anew with the same pattern: a LivingEntity yields m_21205_(),
		// and any other entity yields ItemStack.f_41583_. The tag test comes first, so the &&
		// short-circuits and an untagged stack never has its version read. The version test
		// compares doubles exactly, so the 0.12 written just below matches on later ticks, while
		// any other stored number, such as 0.11, lets the block run. The marker is written before
		// the item is identified, so a tagged item that matches none of the eight branches is
		// still stamped and returns false.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))
				&& (((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ModVersion") != 0.12)) {
			((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128347_("DSWG_Weapons_ModVersion", 0.12);
			// Items are compared by identity against each registry object's get(), in the order
			// AK47, M4A4, M249, IZH18, IZH18_SAWNOFF, BERETTA92, M14, RPG7. Every branch writes
			// MaxAmmo, ReloadTime, RateOfFire, BulletSpread, Damage, Knockback, FiredBullets,
			// Localized_Name and Bullet_Type, and only some add further keys. Each write fetches
			// the stack again with the same instanceof pattern, so every write goes to whatever
			// stack m_21205_ returns at that moment.
			if ((entity instanceof LivingEntity _livEnt70 ? _livEnt70.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.AK47.get()) {
				(entity instanceof LivingEntity _livEnt127 ? _livEnt127.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 30);
				(entity instanceof LivingEntity _livEnt138 ? _livEnt138.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 9);
				(entity instanceof LivingEntity _livEnt149 ? _livEnt149.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 2);
				(entity instanceof LivingEntity _livEnt160 ? _livEnt160.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 2);
				(entity instanceof LivingEntity _livEnt171 ? _livEnt171.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 3.85);
				(entity instanceof LivingEntity _livEnt182 ? _livEnt182.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt193 ? _livEnt193.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt204 ? _livEnt204.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.ak47");
				(entity instanceof LivingEntity _livEnt218 ? _livEnt218.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "7.62x39");
				// AK47 gets only the nine common keys, with no projectile count, and returning
				// here skips the remaining seven comparisons.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt224 ? _livEnt224.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M4A4.get()) {
				(entity instanceof LivingEntity _livEnt275 ? _livEnt275.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 30);
				(entity instanceof LivingEntity _livEnt286 ? _livEnt286.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 8);
				(entity instanceof LivingEntity _livEnt297 ? _livEnt297.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 2);
				(entity instanceof LivingEntity _livEnt308 ? _livEnt308.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 1.3);
				(entity instanceof LivingEntity _livEnt319 ? _livEnt319.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 3.4);
				(entity instanceof LivingEntity _livEnt330 ? _livEnt330.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt341 ? _livEnt341.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt352 ? _livEnt352.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.m4a4");
				(entity instanceof LivingEntity _livEnt366 ? _livEnt366.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "5.56x45");
				// M4A4 differs from AK47 only in values: ReloadTime 8 instead of 9, BulletSpread
				// 1.3 instead of 2, Damage 3.4 instead of 3.85, and bullet type 5.56x45.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt372 ? _livEnt372.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M249.get()) {
				(entity instanceof LivingEntity _livEnt414 ? _livEnt414.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 200);
				(entity instanceof LivingEntity _livEnt425 ? _livEnt425.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 16);
				(entity instanceof LivingEntity _livEnt436 ? _livEnt436.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 2);
				(entity instanceof LivingEntity _livEnt447 ? _livEnt447.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 4.4);
				(entity instanceof LivingEntity _livEnt458 ? _livEnt458.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 3.4);
				(entity instanceof LivingEntity _livEnt469 ? _livEnt469.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt480 ? _livEnt480.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt491 ? _livEnt491.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.m249");
				(entity instanceof LivingEntity _livEnt505 ? _livEnt505.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "5.56x45");
				// M249 shares the M4A4 damage of 3.4 and its bullet type, but stores MaxAmmo 200,
				// ReloadTime 16 and BulletSpread 4.4.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt511 ? _livEnt511.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.IZH18.get()) {
				(entity instanceof LivingEntity _livEnt555 ? _livEnt555.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 1);
				(entity instanceof LivingEntity _livEnt566 ? _livEnt566.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 9);
				(entity instanceof LivingEntity _livEnt577 ? _livEnt577.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 45);
				(entity instanceof LivingEntity _livEnt588 ? _livEnt588.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 5);
				(entity instanceof LivingEntity _livEnt599 ? _livEnt599.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 2.8);
				(entity instanceof LivingEntity _livEnt610 ? _livEnt610.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt621 ? _livEnt621.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_AdditionalProjectiles", 8);
				(entity instanceof LivingEntity _livEnt632 ? _livEnt632.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt643 ? _livEnt643.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.izh18");
				(entity instanceof LivingEntity _livEnt657 ? _livEnt657.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "12 Cal.");
				// IZH18 is the first branch to write a tenth numeric key,
				// DSWG_Weapons_AdditionalProjectiles set to 8, alongside FiredBullets 1. Its
				// MaxAmmo is 1 and its RateOfFire is 45.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt663 ? _livEnt663.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.IZH18_SAWNOFF.get()) {
				(entity instanceof LivingEntity _livEnt707 ? _livEnt707.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 1);
				(entity instanceof LivingEntity _livEnt718 ? _livEnt718.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 7);
				(entity instanceof LivingEntity _livEnt729 ? _livEnt729.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 35);
				(entity instanceof LivingEntity _livEnt740 ? _livEnt740.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 15);
				(entity instanceof LivingEntity _livEnt751 ? _livEnt751.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 2.8);
				(entity instanceof LivingEntity _livEnt762 ? _livEnt762.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt773 ? _livEnt773.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_AdditionalProjectiles", 8);
				(entity instanceof LivingEntity _livEnt784 ? _livEnt784.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt795 ? _livEnt795.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.izh18_sawnoff");
				(entity instanceof LivingEntity _livEnt809 ? _livEnt809.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "12 Cal.");
				// IZH18_SAWNOFF writes the same keys as IZH18, with ReloadTime 7 instead of 9,
				// RateOfFire 35 instead of 45 and BulletSpread 15 instead of 5. Damage 2.8 and
				// AdditionalProjectiles 8 are unchanged.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt815 ? _livEnt815.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.BERETTA92.get()) {
				(entity instanceof LivingEntity _livEnt859 ? _livEnt859.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 15);
				(entity instanceof LivingEntity _livEnt870 ? _livEnt870.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 7);
				(entity instanceof LivingEntity _livEnt881 ? _livEnt881.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 3);
				(entity instanceof LivingEntity _livEnt892 ? _livEnt892.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 1);
				(entity instanceof LivingEntity _livEnt903 ? _livEnt903.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 3);
				(entity instanceof LivingEntity _livEnt914 ? _livEnt914.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt925 ? _livEnt925.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Projectiles", 1);
				(entity instanceof LivingEntity _livEnt936 ? _livEnt936.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt947 ? _livEnt947.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.beretta92");
				(entity instanceof LivingEntity _livEnt961 ? _livEnt961.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "9x19 Parabellum");
				// BERETTA92 writes DSWG_Weapons_Projectiles set to 1 rather than
				// AdditionalProjectiles, as the M14 and RPG7 branches also do, so which projectile
				// key exists on a stack depends on the branch that filled it.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt967 ? _livEnt967.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M14.get()) {
				(entity instanceof LivingEntity _livEnt1011 ? _livEnt1011.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 20);
				(entity instanceof LivingEntity _livEnt1022 ? _livEnt1022.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 10);
				(entity instanceof LivingEntity _livEnt1033 ? _livEnt1033.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 10);
				(entity instanceof LivingEntity _livEnt1044 ? _livEnt1044.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 0.4);
				(entity instanceof LivingEntity _livEnt1055 ? _livEnt1055.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 9.0);
				(entity instanceof LivingEntity _livEnt1066 ? _livEnt1066.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt1077 ? _livEnt1077.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Projectiles", 1);
				(entity instanceof LivingEntity _livEnt1088 ? _livEnt1088.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt1099 ? _livEnt1099.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.m14");
				(entity instanceof LivingEntity _livEnt1113 ? _livEnt1113.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "7.62x51 NATO .308");
				// M14 writes the lowest spread in this method, 0.4, together with Damage 9.0 and
				// RateOfFire 10.
				return true;
			} else if ((entity instanceof LivingEntity _livEnt1119 ? _livEnt1119.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.RPG7.get()) {
				(entity instanceof LivingEntity _livEnt1167 ? _livEnt1167.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_MaxAmmo", 1);
				(entity instanceof LivingEntity _livEnt1178 ? _livEnt1178.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ReloadTime", 12);
				(entity instanceof LivingEntity _livEnt1189 ? _livEnt1189.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_RateOfFire", 60);
				(entity instanceof LivingEntity _livEnt1200 ? _livEnt1200.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_BulletSpread", 2);
				(entity instanceof LivingEntity _livEnt1211 ? _livEnt1211.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Damage", 25);
				(entity instanceof LivingEntity _livEnt1222 ? _livEnt1222.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Knockback", 0);
				(entity instanceof LivingEntity _livEnt1233 ? _livEnt1233.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Projectiles", 1);
				(entity instanceof LivingEntity _livEnt1244 ? _livEnt1244.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_FiredBullets", 1);
				(entity instanceof LivingEntity _livEnt1255 ? _livEnt1255.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Localized_Name", "item.dswgweapons.rpg7");
				(entity instanceof LivingEntity _livEnt1269 ? _livEnt1269.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("DSWG_Weapons_Bullet_Type", "PG-7VL");
				(entity instanceof LivingEntity _livEnt1283 ? _livEnt1283.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_ExplosionRadius", 1.8);
				// RPG7 is the only branch that writes DSWG_Weapons_ExplosionRadius (1.8), and it
				// writes it last, after the Bullet_Type string. Its Damage of 25 is the highest
				// value written in this method.
				return true;
			}
		}
		// Reached when the stack lacks the tag, already holds 0.12, or is tagged but matched no
		// branch; in the last case the version marker has still been written.
		return false;
	}
}
