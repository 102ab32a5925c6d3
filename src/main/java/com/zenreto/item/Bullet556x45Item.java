/*
 * A behaviour-free item whose properties take the mod's weapons tab, the number 64 and
 * Rarity.COMMON.
 */
package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Bullet556x45Item extends Item {
	public Bullet556x45Item() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
