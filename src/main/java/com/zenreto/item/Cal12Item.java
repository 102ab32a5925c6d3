package com.zenreto.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A 12-gauge round that nothing registers; AutoReload12calProcedure takes GAUGE12_BIRDSHOT.
 */
public class Cal12Item extends Item {
	public Cal12Item() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
