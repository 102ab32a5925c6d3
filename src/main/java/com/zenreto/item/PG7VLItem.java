/*
 * A plain item with no behaviour of its own, built with the weapons tab, 2 and Rarity.COMMON.
 */
package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PG7VLItem extends Item {
	public PG7VLItem() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(2).m_41497_(Rarity.COMMON));
	}
}
