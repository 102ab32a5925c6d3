/*
 * Builds the mod's creative tab when load() is called.
 */
package com.zenreto.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class DswgweaponsModTabs {
	public static CreativeModeTab TAB_DSWG_WEAPONS;

	public static void load() {
		TAB_DSWG_WEAPONS = new CreativeModeTab("tabdswg_weapons") {
			@Override
			public ItemStack m_6976_() {
				// The icon is a fresh stack of BULLET762X39 on each call, so that item must be
				// registered by then.
				return new ItemStack(DswgweaponsModItems.BULLET762X39.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
