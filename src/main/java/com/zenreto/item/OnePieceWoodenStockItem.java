package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OnePieceWoodenStockItem extends Item {
	/**
	 * Crafting part that stacks to 64 and has common rarity; nothing registers it, so no tab lists it.
	 */
	public OnePieceWoodenStockItem() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
