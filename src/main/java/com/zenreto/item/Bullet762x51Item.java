/*
 * A behaviour-free item built with the weapons tab, 32 rather than 64, and Rarity.COMMON.
 */
package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Bullet762x51Item extends Item {
	public Bullet762x51Item() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(32).m_41497_(Rarity.COMMON));
	}
}
