/*
 * The item's Item.Properties combine CreativeModeTab.f_40757_, 64 via m_41487_, and Rarity.COMMON.
 */
package com.zenreto.dswg_weapons.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BulletItem extends Item {
    public BulletItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
