/*
 * Holds the four dswg_weapons items in a deferred item register keyed by DswgWeaponsMod.MODID.
 */
package com.zenreto.dswg_weapons.init;

import com.zenreto.dswg_weapons.DswgWeaponsMod;
import com.zenreto.dswg_weapons.item.AK47Item;
import com.zenreto.dswg_weapons.item.BulletEntityItem;
import com.zenreto.dswg_weapons.item.BulletItem;
import com.zenreto.dswg_weapons.item.M4A4Item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgWeaponsModItems {
	/**
	 * Entries exist only after REGISTRY.register is given the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, DswgWeaponsMod.MODID);
	/**
	 * Each supplier runs when Forge fires item registration, so the items are built then rather
	 * than when this class loads. The string is the item's registry path.
	 */
	public static final RegistryObject<Item> BULLET = REGISTRY.register("bullet", () -> new BulletItem());
	public static final RegistryObject<Item> AK_47 = REGISTRY.register("ak_47", () -> new AK47Item());
	public static final RegistryObject<Item> BULLET_ENTITY = REGISTRY.register("bullet_entity", () -> new BulletEntityItem());
	public static final RegistryObject<Item> M_4_A_4 = REGISTRY.register("m_4_a_4", () -> new M4A4Item());

}
