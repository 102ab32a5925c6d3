/*
 * A behaviour-free item built with the weapons tab, 24 rather than 64, and Rarity.COMMON.
 */
package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Gauge12BirdshotItem extends Item {
	public Gauge12BirdshotItem() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(24).m_41497_(Rarity.COMMON));
	}
}
